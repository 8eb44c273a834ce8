/*
 * Leanback presenter that shows each Genre as a card with only its name. Clicking the card's root
 * view passes the view and the genre to the one listener set through setOnItemClickListener. The
 * listener is checked for null at click time.
 */
package com.cv.mobile.m.play.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.Genre;

public class GenresPresenter extends Presenter {
    private static final String TAG = GenresPresenter.class.getSimpleName();

    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public GenresPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.m_play_layout_genres, parent, false);
        return new GenresViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        GenresViewHolder mViewHolder = (GenresViewHolder) viewHolder;

        // Assumes every item is a Genre; any other type throws ClassCastException.
        mViewHolder.genresName.setText(((Genre) item).getName());

        // A new listener is set on each bind, so a recycled card always reports the genre it
        // currently shows.
        mViewHolder.genresRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != mOnItemClickListener) {
                    // The item captured from this bind is cast again when the click happens.
                    mOnItemClickListener.onItemClick(view, (Genre) item);
                }
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, Genre genre);
    }

    public static class GenresViewHolder extends Presenter.ViewHolder {

        public TextView genresName;
        public View genresRoot;

        public GenresViewHolder(View view) {
            super(view);

            // Found once per holder and reused on every bind.
            genresName = (TextView) view.findViewById(R.id.genres_name);
            genresRoot = (View) view.findViewById(R.id.genres_root);
        }
    }
}
