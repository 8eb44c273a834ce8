/*
 * Holds a list of SubLangDo entries, null until set, with a getter and setter.
 */
package com.cv.media.c.config.model;

import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;

import java.util.List;

public class SubLangConfig implements KeepClassMember {

    /**
     * Package-private, so other classes in this package can also read and replace the list
     * directly.
     */
    List<SubLangDo> languages;

    public List<SubLangDo> getLanguages() {
        return languages;
    }

    public void setLanguages(List<SubLangDo> languages) {
        this.languages = languages;
    }

}
