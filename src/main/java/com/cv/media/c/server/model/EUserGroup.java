/*
 * Only two tiers; no constant exists for any other account state.
 */
package com.cv.media.c.server.model;

/**
 * Whether an account's service is unpaid or paid.
 */
public enum EUserGroup {
    FREE,
    PAID
}
