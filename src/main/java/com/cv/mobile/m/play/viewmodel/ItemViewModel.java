package com.cv.mobile.m.play.viewmodel;

import androidx.annotation.NonNull;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

/**
 * Item model bound to a parent view model
 *
 * @param <VM> the parent view model type
 */
public class ItemViewModel <VM extends BaseViewModel> {
  protected VM mViewModel;

  /**
   * Construct an item view model.
   *
   * @param viewModel the parent view model
   */
  public ItemViewModel(@NonNull VM viewModel) {
    mViewModel = viewModel;
  }
}
