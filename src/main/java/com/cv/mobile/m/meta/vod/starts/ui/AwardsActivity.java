/*
 * Shows a vertical list of awards passed in through the launching Intent, with a back button in
 * the title bar, and tags the page with the person id from the same Intent for browse tracking.
 * initData sets up the title and adapter first, then fills the adapter, then records the page tag.
 */
package com.cv.mobile.m.meta.vod.starts.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.Award;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.mobile.m.meta.databinding.MetaStarAwardsBinding;
import com.cv.mobile.m.meta.vod.starts.adapter.AwardsAdapter;

import java.util.List;

public class AwardsActivity
    extends MVVMBaseActivity<BaseViewModel, MetaStarAwardsBinding> {
  private static String TAG = "VodStar";
  private AwardsAdapter mAdapter;
  private Long personId = 0L;

  @Override
  public int getLayoutID() {
    return R.layout.meta_star_awards;
  }

  @Override
  protected int getBindingVariable() {
    return 0;
  }

  @Override
  protected void initData() {
    initTitle();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mBinding.recycleView.setLayoutManager(linearLayoutManager);
    mAdapter = new AwardsAdapter(this);
    mBinding.recycleView.setAdapter(mAdapter);
    // The list arrives as a serializable extra under "awards"; when it is absent the cast yields
    // null and setDataList is skipped.
    List<Award> list =
        (List<Award>) getIntent().getSerializableExtra("awards");
    // A missing "personId" extra gives 0, which is then logged and used as the page tag.
    personId = getIntent().getLongExtra("personId", 0);
    Log.d(TAG, "------>AwardsActivity.personId = " + personId);
    if (list != null) {
      mAdapter.setDataList(list);
    }
    pageView();
  }

  private void initTitle() {
    mBinding.titleBar.leftIcon.setImageResource(R.drawable.meta_ic_back);
    mBinding.titleBar.leftIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    mBinding.titleBar.centerTitle.setText(
        getString(R.string.meta_starts_award_2));
  }

  @Override
  public Long pageIdentifierIndex() {
    return 47L;
  }

  private void pageView() {
    setTag(PageBrowseInfoCollector.KEY_PAGE_ID, personId);
  }
}
