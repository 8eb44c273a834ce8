/*
 * Keeps one shared cache of the latest search results and splits it by video type, so that each
 * category can be read back without a new request. saveLocalResults fills all four lists together.
 * The getters hand out the live list objects, so a caller sees whatever the next save or clear
 * does to them.
 */
package com.cv.mobile.m.meta.vod.search.utils;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.common_utils.utils.Singleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class ResultsHelp {

    /**
     * Holds every saved item in the order it was received. The three lists below hold only the
     * MOVIE, SERIES and PERSON items, so an item of any other type appears only here.
     */
    private List<SimpleMeta> mAllList = new ArrayList<>();
    private List<SimpleMeta> mMovieList = new ArrayList<>();
    private List<SimpleMeta> mSeriesList = new ArrayList<>();
    private List<SimpleMeta> mCeleList = new ArrayList<>();

    private ResultsHelp() {
    }

    /**
     * Every caller goes through the SINGLETON holder below, whose create builds the ResultsHelp
     * instance.
     */
    public static ResultsHelp getInstance() {
        return SINGLETON.get();
    }

    private static Singleton<ResultsHelp> SINGLETON = new Singleton<ResultsHelp>() {
        @Override
        protected ResultsHelp create() {
            return new ResultsHelp();
        }
    };

    public void clearLocalData() {
        if (null != mAllList && mAllList.size() > 0) {
            mAllList.clear();
        }
        if (null != mMovieList && mMovieList.size() > 0) {
            mMovieList.clear();
        }
        if (null != mSeriesList && mSeriesList.size() > 0) {
            mSeriesList.clear();
        }
        if (null != mCeleList && mCeleList.size() > 0) {
            mCeleList.clear();
        }
    }

    /**
     * The lists are cleared first, so a null or empty input leaves every list empty instead of
     * keeping the previous search. For example, saving [movie A, person B, series C] gives
     * all=[A,B,C], movie=[A], series=[C] and cele=[B].
     */
    public void saveLocalResults(List<SimpleMeta> results) {
        clearLocalData();
        if (ObjectUtils.isEmpty(results)) return;
        if (null != mAllList) {
            mAllList.clear();
            mAllList.addAll(results);
            for (SimpleMeta simpleMeta : mAllList) {
                if (EVideoType.MOVIE == simpleMeta.getMetaType()) {
                    mMovieList.add(simpleMeta);
                } else if (EVideoType.SERIES == simpleMeta.getMetaType()) {
                    mSeriesList.add(simpleMeta);
                } else if (EVideoType.PERSON == simpleMeta.getMetaType()) {
                    mCeleList.add(simpleMeta);
                }
            }
        }
    }

    public List<SimpleMeta> getAllList() {
        return mAllList;
    }

    public List<SimpleMeta> getMovieList() {
        return mMovieList;
    }

    public List<SimpleMeta> getSeriesList() {
        return mSeriesList;
    }

    public List<SimpleMeta> getCeleList() {
        return mCeleList;
    }
}
