/*
 * Displays one person's detail page: a profile block, past movie and TV rows, an optional
 * horizontal strip for switching between several people, and a share button. initData reads the
 * person from the Intent, builds the title bar and strip, registers observers, then asks the view
 * model for the detail. The detail observer rebuilds the share link and requests the movie and TV
 * lists, whose observers show or hide their rows. The personId and personName fields are shared
 * state: a strip click rewrites them and re-queries, so later queries and share tracking follow
 * the person picked last.
 */
package com.cv.mobile.m.meta.vod.starts.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.vod.VideoModel;
import com.cv.media.c.meta.model.PersonBase;
import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.media.lib.ui.recyclerview.SpaceItemDecoration;
import com.cv.mobile.c.ui.dialog.ShareDialog;
import com.cv.mobile.c.ui.dialog.callback.ShareCallback;
import com.cv.mobile.c.ui.dialog.callback.ShareType;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.meta.BR;
import com.cv.mobile.m.meta.databinding.MetaActivityStarsDetailBinding;
import com.cv.mobile.m.meta.vod.starts.adapter.StarsListAdapter;
import com.cv.mobile.m.meta.vod.starts.vm.StarsDetailViewModel;
import com.cv.mobile.m.meta.vod.utils.MetaTracing;
import com.vod.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@Route(path = "/meta/starts")
public class StarsDetailActivity
    extends MVVMBaseActivity<StarsDetailViewModel, MetaActivityStarsDetailBinding> {
  private static String TAG = "VodStar";
  /**
   * Holds the Intent's "personList"; the strip is shown only when it has more than one entry.
   */
  private List<PersonBase> personBaseList = new ArrayList<>();
  private StarsListAdapter starsListAdapter;
  /**
   * Current person, set from the Intent and replaced on each strip click; read by the detail
   * observer's list queries, the share link and the share tracking.
   */
  private Long personId;
  private String personName;
  private Uri mShareUri; //分享link，便于下面title的分享按钮响应事件

  @Override
  protected int getBindingVariable() {
    return BR.starsDetailViewModel;
  }

  @Override
  protected void initData() {
    if (null == getIntent()) {
      finish();
      return;
    } else {
      personId = getIntent().getExtras().getLong("personId");
      personName = getIntent().getExtras().getString("personName");
      personBaseList =
          (List<PersonBase>) getIntent().getExtras().getSerializable("personList");
      // A usable list overrides the separate extras: with "personId" 7 and a first entry whose id
      // is 12, the page opens on 12 with that entry's name, while a first entry with id 0 leaves 7
      // in place.
      if (null != personBaseList && personBaseList.size() > 0
          && personBaseList.get(0).getPersonId() > 0) {
        personId = personBaseList.get(0).getPersonId();
        personName = personBaseList.get(0).getName();
      }
      Log.d(TAG, "------>StarsDetailActivity.personId = " + personId);
      initTitle();
      initStarsDetailList();
      showStarsDetailList();
      initPersonObserver();
      // With an id of 0 or less no query is sent, so the detail observer never fires and neither
      // the movie and TV queries nor the share link are made.
      if (personId > 0) {
        mViewModel.queryPersonDetail(personId);
      }
      // pageView runs only here, so the page tag keeps the starting person even after the strip
      // switches to another one.
      pageView();
    }
  }

  @Override
  public int getLayoutID() {
    return R.layout.meta_activity_stars_detail;
  }

  private void initPersonObserver() {
    mViewModel.results.observe(this, person -> {

      if (null != person) {
        // The title is filled from the detail only when neither the Intent nor a strip click
        // supplied a name.
        if (TextUtils.isEmpty(personName)) {
          personName = person.getName();
          mBinding.titleBar.centerTitle.setText(personName);
        }

        showPersonDetail(person);
        initShareUri(person.getName(), person.getBiography(), person.getPhotoUrl());
        // The share icon only appears once a share URI exists (built just above).
        if (null != mShareUri) {
          mBinding.titleBar.rightIcon.setVisibility(View.VISIBLE);
        }

        // Both list queries take the current personId and differ only in the video type, so every
        // detail result, including one that follows a strip click, reloads both rows for the same
        // person.
        mViewModel.queryMovies(
            personId,
            VideoModel.VideoType.MOVIE.name(),
            2, true,
            1, 30);
        mViewModel.queryTv(
            personId,
            VideoModel.VideoType.SERIES.name(),
            2, true,
            1, 30);
      }
    });

    mViewModel.starsMovies.observe(this, list -> {
      // ObjectUtils.isNotEmpty is false for both null and an empty list, so either case hides the
      // row.
      if (ObjectUtils.isNotEmpty(list)) {
        mBinding.starsMovies.setVisibility(View.VISIBLE);
        showStarsMovies(list);
      } else {
        mBinding.starsMovies.setVisibility(View.GONE);
        Log.d(TAG, "------>showStarsMovies size is 0");
      }
    });

    mViewModel.starsTv.observe(this, list -> {
      if (ObjectUtils.isNotEmpty(list)) {
        mBinding.starsTv.setVisibility(View.VISIBLE);
        showStarsTv(list);
      } else {
        mBinding.starsTv.setVisibility(View.GONE);
        Log.d(TAG, "------>showStarsTv size is 0");
      }
    });

    mViewModel.starsDevelopment.observe(this, list -> {
      if (ObjectUtils.isNotEmpty(list)) {
        mBinding.starsDevelopment.setVisibility(View.GONE);
        showStarsDevelopment(list);
      } else {
        mBinding.starsDevelopment.setVisibility(View.GONE);
        Log.d(TAG, "------>showStarsDevelopment size is 0");
      }
    });
  }

  /**
   * Each call overwrites mShareUri from the current personId; title and icon are appended only
   * when non-empty, so a person with neither gets a link holding just the applink path, pageId and
   * id.
   */
  private void initShareUri(String title, String description, String icon) {
    // The shared link opens this person's page through the app's deep link (pageId 4 = person),
    // on the one server address the app uses.
    Uri.Builder builder = Uri.parse(getString(R.string.server_host)).buildUpon()
        .appendPath("applink")
        .appendQueryParameter("pageId", "4")
        .appendQueryParameter("id", String.valueOf(personId));
    if (!TextUtils.isEmpty(title)) {
      builder.appendQueryParameter("title", title);
    }
    if (!TextUtils.isEmpty(icon)) {
      builder.appendQueryParameter("icon", icon);
    }
    // Rebuilt on every non-null detail result, so the share button offers the person of the latest
    // result.
    mShareUri = builder.build();
  }

  private void showPersonDetail(PersonDetailMeta result) {
    mBinding.starsDetail.refreshData(result, this);
  }

  private void showStarsMovies(List<VideoMeta> list) {
    mBinding.starsMovies.refreshData(
        getString(R.string.meta_stars_past_movies),
        list);
  }

  private void showStarsTv(List<VideoMeta> list) {
    mBinding.starsTv.refreshData(
        getString(R.string.meta_stars_past_tv),
        list);
  }

  private void showStarsDevelopment(List<VideoMeta> list) {
    mBinding.starsDevelopment.refreshData(
        getString(R.string.meta_stars_project),
        list);
  }

  private void initTitle() {
    mBinding.titleBar.leftIcon.setImageResource(R.drawable.meta_ic_back);
    mBinding.titleBar.leftIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  private void initStarsDetailList() {
    // The title starts from the Intent's name; the share icon image is set here, but the icon is
    // made visible only by the detail observer.
    mBinding.titleBar.centerTitle.setText(personName);
    mBinding.titleBar.rightIcon.setImageResource(R.drawable.meta_ic_share);
    mBinding.titleBar.leftIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    LinearLayoutManager linearLayoutManager = new
        LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mBinding.starsDetailList.setLayoutManager(linearLayoutManager);

    starsListAdapter = new StarsListAdapter(this);
    starsListAdapter.setOnItemClickListener(new StarsListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(long personId, String personName) {
        // The shared fields are rewritten before querying so the detail observer's follow-up
        // queries and any later share tracking use the picked person.
        StarsDetailActivity.this.personId = personId;
        StarsDetailActivity.this.personName = personName;
        mBinding.titleBar.centerTitle.setText(StarsDetailActivity.this.personName);
        // Moves the highlight in the strip to the picked person before the new detail arrives.
        starsListAdapter.setSelect(StarsDetailActivity.this.personId);
        if (StarsDetailActivity.this.personId > 0) {
          mViewModel.queryPersonDetail(StarsDetailActivity.this.personId);
        }
      }
    });

    mBinding.starsDetailList.addItemDecoration(
        new SpaceItemDecoration(DensityUtil.dip2px(StarsDetailActivity.this, 5)));
    mBinding.starsDetailList.setAdapter(starsListAdapter);

    mBinding.titleBar.rightIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Before the first detail result mShareUri is still null, so a click only logs and no
        // dialog is built.
        Log.d(TAG, "------>mShareUri = " + mShareUri);
        if (mShareUri != null) {
          ShareDialog
              .builder(StarsDetailActivity.this)
              .setShareUri(mShareUri, false)
              .setShareCallback(new ShareCallback() {
                @Override
                public void shareResult(ShareType shareType, boolean isSuccessed) {
                  // Callbacks without a ShareEvent are ignored; known events are matched by enum
                  // name and reported under "celebrity" with the current personId. COPY_LINK is
                  // the only event sent with true and -1; Twitter, Facebook and WhatsApp send
                  // false with 1, 0 and 2, and any other event is not reported.
                  if (null != shareType
                      && null != shareType.getShareEvent()) {
                    Log.d(
                        TAG,
                        "------>share result, event: " + shareType.getShareEvent().name());
                    Log.d(
                        TAG,
                        "------>share result, isSuccessed: " + isSuccessed);
                    if (ShareType.ShareEvent.COPY_LINK.name().equals(
                        shareType.getShareEvent().name())) {
                      MetaTracing.shareInfo(
                          "celebrity",
                          String.valueOf(personId),
                          true,
                          -1);
                    } else if (ShareType.ShareEvent.SHARE_TWITTER.name().equals(
                        shareType.getShareEvent().name())) {
                      MetaTracing.shareInfo(
                          "celebrity",
                          String.valueOf(personId),
                          false,
                          1);
                    } else if (ShareType.ShareEvent.SHARE_FACEBOOK.name().equals(
                        shareType.getShareEvent().name())) {
                      MetaTracing.shareInfo(
                          "celebrity",
                          String.valueOf(personId),
                          false,
                          0);
                    } else if (ShareType.ShareEvent.SHARE_WHATSAPP.name().equals(
                        shareType.getShareEvent().name())) {
                      MetaTracing.shareInfo(
                          "celebrity",
                          String.valueOf(personId),
                          false,
                          2);
                    }
                  }
                }
              })
              .create();
        }
      }
    });
  }

  private void showStarsDetailList() {
    // A list of one person hides the strip; two or more show it with personId highlighted, which
    // is already the first entry's id when that id was positive.
    if (null != personBaseList && personBaseList.size() > 1) {
      mBinding.starsDetailList.setVisibility(View.VISIBLE);
      starsListAdapter.setData(personBaseList);
      starsListAdapter.setSelect(personId);
    } else {
      mBinding.starsDetailList.setVisibility(View.GONE);
    }
  }

  @Override
  public Long pageIdentifierIndex() {
    return 46L;
  }

  private void pageView() {
    setTag(PageBrowseInfoCollector.KEY_PAGE_ID, personId);
  }
}
