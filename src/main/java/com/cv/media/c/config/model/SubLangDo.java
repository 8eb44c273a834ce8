/*
 * Read-only holder of a subtitle language's code and display text, exposed through getters only;
 * nothing here sets either value.
 */
package com.cv.media.c.config.model;

import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;

/**
 * A subtitle language: its code (e.g. "en") and the name shown for it.
 */
public class SubLangDo implements KeepClassMember {
    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
