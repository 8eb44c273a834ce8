/*
 * Lists the cloud sites; CloudAcctDo stores the chosen constant's name as its site text.
 */
package com.cv.media.c.config.model;

public enum ECloudSite {
	MEGA, REDBOXES, GOOGLE_DRIVE, DROPBOX, MEDIAFIRE, AMAZON_DRIVE, PCLOUD, HUBIC
}
