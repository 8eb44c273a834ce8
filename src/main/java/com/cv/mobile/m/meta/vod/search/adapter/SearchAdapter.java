/*
 * Binds search results into a grid in which each cell gets a Glide-loaded poster, a title and tag
 * labels laid out over the poster. convertTags first reduces an item's tags to at most one per
 * position, and adds a showLinked command tag at position BR when the item type calls for one. The
 * first bind of a holder builds the labels with addLabelView; later binds reconcile them with
 * setLabelView. Labels are inflated with the inflater stored in onCreateViewHolder, so binding
 * depends on a holder having been created first.
 */
package com.cv.mobile.m.meta.vod.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.ETagPosition;
import com.cv.media.c.server.model.ETagType;
import com.cv.media.c.server.model.Tag;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.list.VerticalListAdapter;
import com.cv.mobile.m.meta.vod.list.vh.VodSearchVH;
import com.cv.mobile.m.meta.vod.utils.CommonUtil;
import com.cv.mobile.m.meta.vod.widget.LabelView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Grid adapter for search results that draws corner tag labels over each poster, reusing the
 * holder's label map across rebinds.
 */
public class SearchAdapter extends VerticalListAdapter<SimpleMeta, VodSearchVH> {
    private Context mContext;
    /**
     * Set in onCreateViewHolder from the parent's context, not in the constructor;
     * convertTag2LabelView inflates every label with it.
     */
    private LayoutInflater mInflater;

    public static final String TAG_CMD_SHOW_LINKED = "showLinked";
    public static final String TAG_ACL_ADMIN_MODE = "adminMode";
    /**
     * Icons for linked, not linked and rating, loaded once in initDrawable with bounds set,
     * because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private Drawable drawableY;
    private Drawable drawableN;
    private Drawable drawableStar;

    public SearchAdapter(Context context, @NonNull DiffUtil.ItemCallback<SimpleMeta> diffCallback) {
        super(diffCallback);

        mContext = context;
        initDrawable();
    }
    @Override
    public void onBindWithViewHolder(@NonNull VodSearchVH holder, int position) {
        // The position is read at click time rather than captured, because the item may have moved
        // since it was bound; a negative value (NO_POSITION, -1, while the item is being removed)
        // makes the click do nothing.
        holder.videoPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getBindingAdapterPosition();
                if(mOnItemClickListener != null && pos >= 0) mOnItemClickListener.onItemClick(v,getItem(pos));
            }
        });
        holder.videoRoot.setRadius(UiUtils.getPixel(mContext,4));
        // With no poster URL the placeholder itself is loaded, so a recycled holder does not keep
        // the previous item's image.
        if (!TextUtils.isEmpty(getItem(position).getPoster())) {
            Glide.with(mContext).load(getItem(position).getPoster())
                    .placeholder( R.drawable.c_ui_ph_vertical)
                    .into(holder.videoPoster);
        } else {
            Glide.with(mContext).load(R.drawable.c_ui_ph_vertical)
                    .into(holder.videoPoster);
        }
        if (!TextUtils.isEmpty(getItem(position).getTitle())) {
            holder.videoName.setText(getItem(position).getTitle());
        }
        // A holder with no map yet gets fresh labels. The map is stored only if it is non-empty,
        // so a holder whose item had no tags stays on this path at its next bind.
        if (holder.labelViews == null) {
            Map<ETagPosition, LabelView> labelViews = addLabelView(getItem(position), holder.tagCont);
            if (labelViews.size() > 0) {
                holder.labelViews = labelViews;
            }
        } else {
            setLabelView(getItem(position), holder.labelViews, holder.tagCont);
        }

    }

    @Override
    public @NonNull VodSearchVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for convertTag2LabelView, which runs during binding and so only after a holder
        // has been created here.
        mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.meta_vod_list_item, parent, false);
        return new VodSearchVH(view);
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, SimpleMeta simpleMeta);
    }

    /**
     * Replaces any earlier listener; passing null turns item clicks off, since the click handler
     * checks for null.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    /**
     * Creates one label per position kept by convertTags and adds each one to the tag frame; if no
     * tag qualifies, it returns an empty map and adds nothing.
     */
    protected Map<ETagPosition, LabelView> addLabelView(SimpleMeta item, FrameLayout tagCont) {
        Map<ETagPosition, LabelView> result = new HashMap<>();
        HashMap<ETagPosition, Tag> tags = convertTags(item.getTags(), CommonUtil.needShowLinked(item.getMetaType()));
        for (Map.Entry<ETagPosition, Tag> entry : tags.entrySet()) {
            LabelView labelView = convertTag2LabelView(item, entry.getValue());
            tagCont.addView(labelView);
            result.put(entry.getKey(), labelView);
        }
        return result;
    }

    /**
     * Brings the existing labels up to date with the item: adds missing positions, rebuilds kept
     * ones and removes views whose position no longer has a tag.
     */
    protected void setLabelView(SimpleMeta item, Map<ETagPosition, LabelView> labelViews, FrameLayout tagCont) {
        HashMap<ETagPosition, Tag> tags = convertTags(item.getTags(), CommonUtil.needShowLinked(item.getMetaType()));
        // A copy of the positions rather than the key-set view itself, because the removal loop
        // below takes entries out of labelViews while it iterates this set.
        Set<ETagPosition> labelKeys = new HashSet<>();
        labelKeys.addAll(labelViews.keySet());
        for (Map.Entry<ETagPosition, Tag> tagEntry : tags.entrySet()) {
            // A kept position gets a new view too (removing a missing one does nothing).
            tagCont.removeView(labelViews.get(tagEntry.getKey()));
            LabelView newLabelView = convertTag2LabelView(item, tagEntry.getValue());
            tagCont.addView(newLabelView);
            labelViews.put(tagEntry.getKey(), newLabelView);
            labelKeys.remove(tagEntry.getKey());
        }
        // Example: labels are held at two positions and the new tags cover only one; that one is
        // rebuilt above, and the other stays in labelKeys, so its view is detached and its entry
        // removed.
        if (!labelKeys.isEmpty()) {
            for (ETagPosition key : labelKeys) {
                tagCont.removeView(labelViews.remove(key));
            }
        }
    }

    private LabelView convertTag2LabelView(SimpleMeta item, Tag tag) {
        // Inflated without a parent, so the layout's root params are not applied; both branches
        // below set params explicitly.
        LabelView labelView = (LabelView) mInflater.inflate(R.layout.meta_video_tag_text, null);
        //rating
        if (null != tag && null != tag.getDataType() && tag.getDataType().equalsIgnoreCase("DATA_TYPE_RATING")) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    CommonUtil.dp2px(mContext, 28.0f), CommonUtil.dp2px(mContext, 14.0f)
            );
            layoutParams.gravity = CommonUtil.tagPosition2Gravity(tag.getPosition());
            labelView.setLayoutParams(layoutParams);
            labelView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_2), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_2), 0);
            labelView.setCompoundDrawables(drawableStar, null, null, null);
            labelView.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_2));
            labelView.setBackgroundResource(R.drawable.meta_ui_rating_bg);
        } else {
            //other
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = CommonUtil.tagPosition2Gravity(tag.getPosition());
            labelView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_2), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_2), 0);
            labelView.setLayoutParams(layoutParams);
        }
        setLabelViewContent(item, labelView, tag);
        return labelView;
    }

    /**
     * Text tags show their content. A showLinked command tag shows only an icon on a transparent
     * background. Any other command content or tag type leaves the label as inflated.
     */
    private void setLabelViewContent(SimpleMeta item, LabelView labelView, Tag tag) {
        switch (tag.getType()) {
            case TAG_TXT:
                labelView.setText(tag.getContent());
                break;
            case TAG_CMD:
                if (TAG_CMD_SHOW_LINKED.equals(tag.getContent())) {
                    // A linked value of 1 shows the linked icon; any other value shows the
                    // not-linked one. Both set the left and top padding to 0, replacing the
                    // padding from convertTag2LabelView.
                    if (item.getLinked() == 1) {
                        labelView.setPadding(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_6), mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_6));
                        labelView.setCompoundDrawables(drawableY, null, null, null);
                        labelView.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_0));
                        labelView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    } else {
                        labelView.setPadding(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_6), mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_6));
                        labelView.setCompoundDrawables(drawableN, null, null, null);
                        labelView.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.c_ui_sm_0));
                        labelView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reduces the tags to one per position. Tags with the admin-mode acl and tags with empty
     * content are skipped; where two tags share a position, the lower seq wins.
     */
    protected HashMap<ETagPosition, Tag> convertTags(List<Tag> tags, boolean showLinked) {
        boolean hasShowLinkedTag = false;
        HashMap<ETagPosition, Tag> result = new HashMap<>();
        for (Tag tag : tags == null ? new java.util.ArrayList<Tag>() : tags) {
            // This check runs before the acl and content filters, so even a skipped showLinked tag
            // stops the extra one from being added below.
            if (tag.getType() == ETagType.TAG_CMD && !hasShowLinkedTag) {
                if (TAG_CMD_SHOW_LINKED.equals(tag.getContent())) hasShowLinkedTag = true;
            }
            if (TAG_ACL_ADMIN_MODE.equals(tag.getAcl())) {
                continue;
            }
            if (TextUtils.isEmpty(tag.getContent())) continue;
            // Example: seq 5 arrives, then seq 3 at the same position, and 3 replaces 5; if the
            // order is reversed, or the seq is equal, the later tag is skipped.
            Tag existsTag = result.get(tag.getPosition());
            if (existsTag != null) {
                if (tag.getSeq() >= existsTag.getSeq()) {
                    continue;
                }
            }
            result.put(tag.getPosition(), tag);
        }

        // Added only when the item type asks for it, no showLinked command tag was seen and
        // position BR is still free. Its seq of 10 is never compared, because the slot is empty.
        if (!hasShowLinkedTag && !result.containsKey(ETagPosition.BR) && showLinked) {
            Tag tag = new Tag();
            tag.setContent(TAG_CMD_SHOW_LINKED);
            tag.setPosition(ETagPosition.BR);
            tag.setSeq(10);
            tag.setType(ETagType.TAG_CMD);
            result.put(ETagPosition.BR, tag);
        }
        return result;
    }

    /**
     * Each bound is the drawable's minimum width and height, set once here and shared by every
     * label that uses the drawable.
     */
    private void initDrawable() {
        drawableStar = mContext.getResources().getDrawable(R.drawable.meta_ui_rating_star);
        drawableStar.setBounds(0, 0, drawableStar.getMinimumWidth(), drawableStar.getMinimumHeight());
        drawableY = mContext.getResources().getDrawable(R.drawable.meta_ui_connected_icon);
        drawableY.setBounds(0, 0, drawableY.getMinimumWidth(), drawableY.getMinimumHeight());
        drawableN = mContext.getResources().getDrawable(R.drawable.meta_ui_no_connected_icon);
        drawableN.setBounds(0, 0, drawableN.getMinimumWidth(), drawableN.getMinimumHeight());


    }







}
