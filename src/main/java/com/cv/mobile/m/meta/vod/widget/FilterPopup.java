/*
 * Presents a full-screen popup in which the user picks one option per filter category, then
 * confirms with Done or resets with Clear. FilterView reports its selection map through a
 * listener. On Done the popup walks the categories in title order and builds a comma-joined list
 * of the chosen names and a semicolon-terminated filter string from each category's format. It
 * passes both to the click listener and dismisses itself. Clear empties both strings and puts
 * every row back on its first option without notifying anyone.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.FilterData;

import java.util.List;
import java.util.Map;

public class FilterPopup extends PopupWindow {
    private final String TAG= "VodList";
    private Context mContext;


    private FilterView mFilterView;
    private View root;
    private TextView btnDone, btnClear;
    /**
     * Stays true because nothing in this class assigns it, and it is passed unchanged to the
     * listener.
     */
    private boolean mIsConnected = true;

    public FilterPopup(Context context, boolean canFilter, List<String> titles, List<String> formats, Map<String, List<FilterData>> filterData) {
        super(context);
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.meta_filter_pop, null);
        // With canFilter false no FilterView is set up, mFilterView stays null and Done reports
        // empty strings.
        if (canFilter) {
            mFilterView = root.findViewById(R.id.filterView);
            mFilterView.setData(mContext,titles, formats, filterData);
            mFilterView.setListener(new FilterView.FilterViewListener() {
                @Override
                public void filterVodList(Map<String, FilterData> filter) {
                    // FilterView passes its own map on each click, so after the first click this
                    // field refers to that live map and also sees later resets made by FilterView.
                    filterCondition = filter;
                }
            });
            mFilterView.show();
        }
        btnDone = root.findViewById(R.id.filterBtnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings are rebuilt before the callback, so the callback receives the
                // current selection.
                splicingFilterStr();
                // 调用接口中定义的方法
                if (null != mOnClickListener) {
                    mOnClickListener.onItemClick(mIsConnected,mFilterCondition,mFilterString);
                }
                dismiss();
            }
        });
        btnClear = root.findViewById(R.id.filterBtnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFilter();
            }
        });

        if (canFilter) {
            btnClear.setEnabled(true);
        } else {
            btnClear.setEnabled(false);
        }

        setContentView(root);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));

    }

    public void show() {
        // Requires the context to be an Activity, because the popup is anchored to that Activity's
        // decor view.
        showAtLocation(((Activity)mContext).getWindow().getDecorView(),Gravity.BOTTOM,
                -1,-1);

    }

    private void clearFilter() {
        mFilterString = "";
        mFilterCondition = "";
        if(null != mFilterView){
            mFilterView.initSelection();
        }
    }

    Map<String,FilterData> filterCondition;
    private String mFilterString = "";
    private String mFilterCondition = "";
    private void splicingFilterStr() {
        mFilterString = "";
        mFilterCondition = "";
        // Before any option has been tapped this map is still null, so both strings stay empty
        // even though FilterView pre-selects the first option of each row.
        if(null != filterCondition && filterCondition.size()>0){
            for (int i = 0; i < mFilterView.getFilterTitles().size(); i++) {
                // Titles and formats are read with the same index i, so the two lists must line up
                // entry for entry.
                FilterData filterData = filterCondition.get(mFilterView.getFilterTitles().get(i));
                if(null != filterData){
                    //拼接filter文本内容： 以“，”进行splic
                    if(TextUtils.isEmpty(mFilterCondition)){
                        mFilterCondition = filterData.getName();
                    }else{
                        mFilterCondition = mFilterCondition +","+filterData.getName();
                    }

                    //拼接filter字符串：以;分隔

                    if(!TextUtils.isEmpty(filterData.getValue())){
                        // Example: a format "genre=$" with the value "action" adds
                        // "genre=action;". An option with an empty value adds nothing here but
                        // still adds its name to the condition text.
                        mFilterString +=  mFilterView.getFilterFormats().get(i)
                                .replace("$",filterData.getValue()) + ";";
                    }
                }
            }
            Log.d(TAG,"------>mFilterCondition = " + mFilterCondition);
            Log.d(TAG,"------>mFilterString = " + mFilterString);
        }
    }


    //自定义一个接口
    public interface OnClickListener {
        // 点击事件回调方法
        void onItemClick(boolean isConnected, String filterCondition, String filterStr);
    }

    // 设置点击事件监听器
    public void setOnItemClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }


    private OnClickListener mOnClickListener;

}
