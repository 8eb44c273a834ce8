/*
 * Leanback presenter that turns each PersonBase into a card. It shows a round photo loaded with
 * Glide, the person's name, and a director badge only when the job type is DIRECTOR.
 * onCreateViewHolder inflates the card once, and DirectorViewHolder caches its child views.
 * onBindViewHolder then fills a holder, which may be reused, for each item. A click on the card's
 * root view passes the clicked view and the person to the single listener stored by
 * setOnItemClickListener. That field is read only when a click happens, so the listener can be set
 * before or after binding.
 */
package com.cv.mobile.m.play.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.meta.model.JobType;
import com.cv.media.c.meta.model.PersonBase;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.m.play.view.CircleImageView;

public class DirectorPresenter extends Presenter {
    private static final String TAG = DirectorPresenter.class.getSimpleName();

    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public DirectorPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing attachToRoot false matters here, because the leanback container adds the
        // returned view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.m_play_layout_director, parent, false);
        return new DirectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Both casts assume the adapter holds only PersonBase items; any other item type throws
        // ClassCastException here.
        DirectorViewHolder mViewHolder = (DirectorViewHolder) viewHolder;

        final PersonBase personBase = (PersonBase) item;

        // Any exception Glide throws here is caught and printed, so the name and badge below are
        // still bound.
        try {
            Glide.with(mContext)
                    .load(personBase.getPhoto())
                    .placeholder((Drawable) Constants.PLACEHOLDER_ROUND.get())
                    .into(mViewHolder.directorIv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mViewHolder.directorName.setText(personBase.getName());

        // Both branches set visibility because holders are reused: a card that last showed a
        // director must have its badge hidden again for a non-director.
        if(personBase.getJobType() == JobType.DIRECTOR) {
            mViewHolder.directorLogoIv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.directorLogoIv.setVisibility(View.GONE);
        }

        // Each bind installs a new listener, which replaces the one left by the item this recycled
        // view showed before.
        mViewHolder.directorRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before any listener is registered are ignored.
                if(null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(view, (PersonBase) item);
                }
            }
        });
    }

    /**
     * Nothing is released here; the click listener stays until the next bind replaces it.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, PersonBase personBase);
    }

    public static class DirectorViewHolder extends Presenter.ViewHolder {

        public CircleImageView directorIv;
        public ImageView directorLogoIv;
        public TextView directorName;
        public View directorRoot;

        public DirectorViewHolder(View view) {
            super(view);

            // Looked up once per holder, so binding does no view searches.
            directorIv = (CircleImageView) view.findViewById(R.id.director_iv);
            directorLogoIv = (ImageView) view.findViewById(R.id.director_logo_iv);
            directorName = (TextView) view.findViewById(R.id.director_name);
            directorRoot = (View) view.findViewById(R.id.director_root);
        }
    }
}
