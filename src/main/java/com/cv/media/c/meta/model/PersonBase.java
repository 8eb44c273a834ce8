/*
 * Read-only credit entry linking a person id, a display name, a photo and the role that person
 * held.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;

/**
 * A person credited on a video. Passed between screens inside Bundles.
 */
public class PersonBase implements Serializable {
    /**
     * Boxed Long, so it may be null, unlike the primitive id of PersonDetailMeta.
     */
    private Long personId;
    private String name;
    private String photo;
    private JobType jobType;

    public Long getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public JobType getJobType() {
        return jobType;
    }

    private static final long serialVersionUID = 1L;
}
