// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the app's activities.
package com.cv.media.lib.mvx.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the layout {@link #getLayoutID()} and hands its root view to {@link #configUI(View)}.
 * Keeps the page tags that page-browse tracking reads, and routes the back key to
 * {@link #back()}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final Map<String, Object> tags = new HashMap<>();
    private Object pageTag;

    public abstract int getLayoutID();

    /**
     * Called once in onCreate, with the root view of the layout.
     */
    public abstract void configUI(View root);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configUI(createContentView());
    }

    /**
     * Inflates the layout, makes it the content view and returns its root.
     */
    protected View createContentView() {
        ViewGroup content = findViewById(android.R.id.content);
        View root = getLayoutInflater().inflate(getLayoutID(), content, false);
        setContentView(root);
        return root;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    public void setTag(String key, Object value) {
        tags.put(key, value);
    }

    public Map<String, Object> getTags() {
        return tags;
    }

    /**
     * The page's own tag (null unless set).
     */
    public Object getTag() {
        return pageTag;
    }

    public void setTag(Object tag) {
        pageTag = tag;
    }

    /**
     * Page number reported by page-browse tracking; null when the page has none.
     */
    public Long pageIdentifierIndex() {
        return null;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * What the back key does; by default the usual back (pops a fragment or finishes).
     */
    public void back() {
        super.onBackPressed();
    }

    /**
     * Closes every activity of the app's task.
     */
    public void exitApp() {
        finishAffinity();
    }
}
