/*
 * Connects a HomeFragment to its inflated layout with ButterKnife. The constructor finds three
 * views by resource id and writes them into the fragment's fields. It then finds sixteen clickable
 * views and gives each a debouncing click listener that calls one matching handler method on the
 * fragment. The sixteen clickable views are also kept in this object's fields so unbind can later
 * detach their listeners. The constructor must run once the layout is inflated, and unbind may run
 * only once: it clears the fragment fields, removes each listener and drops every reference.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.velvovan.imgOutWater.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; the constructor sets it and unbind nulls it, and unbind uses that
     * null to detect a second call.
     */
    private HomeFragment target;

    /**
     * Clickable views are held here rather than on the fragment so unbind can reach each one to
     * remove its listener; each is assigned in the constructor and stays non-null until unbind.
     */
    private View viewWaterMore;

    private View viewTeach;

    private View viewExtract;

    private View viewVideoCup;

    private View viewVideoUpend;

    private View viewVideoCupSize;

    private View viewAudioExtract;

    private View viewImgBeautify;

    private View viewSpeedChange;

    private View viewVideoOutWater;

    private View viewVideoAddWater;

    private View viewVideoBeatify;

    private View viewCard;

    private View viewPuzzle;

    private View viewImgOutWater;

    private View viewImgAddWater;

    /**
     * source is the root of the inflated layout that every lookup searches by id. ButterKnife's
     * Utils lookups throw IllegalStateException when an id is absent, or when a typed lookup finds
     * a different class, and the quoted string names the field or method in that error, so a
     * layout missing any of these ids fails here rather than at a later click.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // view is a scratch variable reused for every clickable lookup, so each result must be
        // copied into its field before the next lookup overwrites it.
        View view;
        // These three views go straight into package-visible fields of the fragment, so renaming
        // or hiding those fields breaks this constructor.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mRvWaterRecom = Utils.findRequiredViewAsType(source, R.id.rv_waterRecom, "field 'mRvWaterRecom'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_waterMore, "method 'onWaterMoreClick'");
        viewWaterMore = view;
        // ButterKnife's DebouncingOnClickListener suppresses repeat clicks that arrive in quick
        // succession; the clicked view p0 is not passed to the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWaterMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_teach, "method 'onTeachClick'");
        viewTeach = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTeachClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_extract, "method 'onExtractClick'");
        viewExtract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExtractClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoCup, "method 'onVideoCupClick'");
        viewVideoCup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoCupClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoUpend, "method 'onVideoUpendClick'");
        viewVideoUpend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoUpendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoCupSize, "method 'onVideoCupSizeClick'");
        viewVideoCupSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoCupSizeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audioExtract, "method 'onAudioExtractClick'");
        viewAudioExtract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAudioExtractClick();
            }
        });
        // The layout id here is tv_videoSpeedChange while the field is viewSpeedChange; each
        // pairing of id, field and handler is defined only in these lines.
        view = Utils.findRequiredView(source, R.id.tv_videoSpeedChange, "method 'onSpeedChangeClick'");
        viewSpeedChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeedChangeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoOutWater, "method 'onVideoOutWaterClick'");
        viewVideoOutWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoOutWaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoAddWater, "method 'onVideoAddWaterClick'");
        viewVideoAddWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoAddWaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoBeatify, "method 'onVideoBeatifyClick'");
        viewVideoBeatify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoBeatifyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_card, "method 'onCardClick'");
        viewCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_puzzle, "method 'onImgPuzzleClick'");
        viewPuzzle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgPuzzleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imgOutWater, "method 'onImgOutWaterClick'");
        viewImgOutWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgOutWaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imgAddWater, "method 'onImgAddWaterClick'");
        viewImgAddWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgAddWaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imgBeautify, "method 'onImgBeautifyClick'");
        viewImgBeautify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgBeautifyClick();
            }
        });
    }

    /**
     * The binding cannot be reused after this runs: a second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other step, so a repeat call reports that the bindings are
        // gone even if a later step here did not complete.
        this.target = null;

        // Nulling the fragment's view fields stops the fragment from holding the old views once
        // its view hierarchy is gone.
        target.mRefreshLayout = null;
        target.mBanner = null;
        target.mRvWaterRecom = null;

        // Each listener is removed before its field is nulled, because each anonymous listener
        // holds the fragment reference captured in the constructor.
        viewWaterMore.setOnClickListener(null);
        viewWaterMore = null;
        viewTeach.setOnClickListener(null);
        viewTeach = null;
        viewExtract.setOnClickListener(null);
        viewExtract = null;
        viewVideoCup.setOnClickListener(null);
        viewVideoCup = null;
        viewVideoUpend.setOnClickListener(null);
        viewVideoUpend = null;
        viewVideoCupSize.setOnClickListener(null);
        viewVideoCupSize = null;
        viewAudioExtract.setOnClickListener(null);
        viewAudioExtract = null;
        viewSpeedChange.setOnClickListener(null);
        viewSpeedChange = null;
        viewVideoOutWater.setOnClickListener(null);
        viewVideoOutWater = null;
        viewVideoAddWater.setOnClickListener(null);
        viewVideoAddWater = null;
        viewVideoBeatify.setOnClickListener(null);
        viewVideoBeatify = null;
        viewCard.setOnClickListener(null);
        viewCard = null;
        viewPuzzle.setOnClickListener(null);
        viewPuzzle = null;
        viewImgOutWater.setOnClickListener(null);
        viewImgOutWater = null;
        viewImgAddWater.setOnClickListener(null);
        viewImgAddWater = null;
        viewImgBeautify.setOnClickListener(null);
        viewImgBeautify = null;
    }
}
