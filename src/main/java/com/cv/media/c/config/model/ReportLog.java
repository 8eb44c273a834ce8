/*
 * Parcelable issue entry. writeToParcel and the Parcel constructor must use the same order
 * (issueId, issueDesc, then select as one byte), or the fields read back will shift.
 */
package com.cv.media.c.config.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One issue a user can tick in the problem report (from the feedback issues config); select
 * tracks the tick.
 */
public class ReportLog implements Parcelable {
    private int issueId;
    private String issueDesc;
    /**
     * The public constructor does not set it, so a new entry starts unticked.
     */
    private boolean select;

    public ReportLog(int issueId, String issueDesc) {
        this.issueId = issueId;
        this.issueDesc = issueDesc;
    }

    protected ReportLog(Parcel in) {
        issueId = in.readInt();
        issueDesc = in.readString();
        // Any non-zero byte reads as true, while writeToParcel only ever writes 1 or 0.
        select = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a ReportLog from a Parcel.
     */
    public static final Creator<ReportLog> CREATOR = new Creator<ReportLog>() {
        @Override
        public ReportLog createFromParcel(Parcel in) {
            return new ReportLog(in);
        }

        @Override
        public ReportLog[] newArray(int size) {
            return new ReportLog[size];
        }
    };

    public int getIssueId() {
        return issueId;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the entry holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(issueId);
        dest.writeString(issueDesc);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
