/*
 * Loads one vivo native feed ad and renders it into a caller-supplied FrameLayout using app-side
 * layouts. loadNativeStreamAd clears any previous ad and starts a VivoNativeAd request; the
 * listener keeps the first NativeResponse, and handlerAdResponse picks a layout by its material
 * mode. Each show method inflates a VivoNativeAdContainer, fills in text, images and the ad mark,
 * and adds it to the frame bottom-centred. It then registers views with the response for click and
 * impression tracking. The container and optional video view live in fields, so
 * closeNativeStreamAd and the onResume, onPause and onDestroy hooks can reach them; video playback
 * follows the activity's lifecycle only when the host calls those hooks.
 */
package com.jaldedor.ad.jaldedor;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sdk.common.ScreenUtils;
import com.sdk.common.SettingSp;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.jaldedor.ad.R;

import java.util.List;

/**
 * 原生自渲染信息流广告
 */
public class VivoNativeStreamAdUtils {
    private String TAG = "VivoNativeStreamAdUtils";
    private Activity activity;
    private FrameLayout mFrameLayout;
    private NativeAdParams adParams;
    private VivoNativeAd mVivoNativeAd;
    /**
     * Set from onADLoaded and read by every render method and by the layout callbacks, which run
     * later; the render methods assume it is non-null.
     */
    private NativeResponse mNativeResponse;

    //根据广告返回的数据来增删改广告显示的容器和view
    private VivoNativeAdContainer vivoNativeAdContainer;
    //用作给视频类型广告渲染视频画面的view
    private NativeVideoView videoView;
    /**
     * When true, the large and multi-image layouts also register the install button as a click
     * view; otherwise only the container is registered.
     */
    private boolean isRegister = true;
    /**
     * One LayoutParams instance is reused for every addView, so all ad layouts sit at the same
     * place in the frame.
     */
    private FrameLayout.LayoutParams params;

    /**
     * The frame is owned by the caller; this class only adds and removes its own container in it.
     */
    public VivoNativeStreamAdUtils(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.mFrameLayout = frameLayout;
        initParams();
    }

    private void initParams() {
        //请确保传入正确的广告位ID
        String posId = SettingSp.getInstance().getStringValue("native_stream_position_id", "YOUR_NATIVE_STREAM_POSITION_ID");
        //创建原生广告请求参数NativeAdParams，参数 posId
        adParams = new NativeAdParams.Builder(posId).build();

        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }

    public void loadNativeStreamAd() {
        // Clears the previous container and video first, so only one ad is in the frame at a time;
        // a new VivoNativeAd is created per call.
        closeNativeStreamAd();
        // 创建原生广告实例
        mVivoNativeAd = new VivoNativeAd(activity, adParams, mNativeAdListener);
        // 加载广告
        mVivoNativeAd.loadAd();
    }

    public void closeNativeStreamAd() {
        //移除之前的view及相关元素
        if (vivoNativeAdContainer != null && vivoNativeAdContainer.getParent() != null) {
            // The container is only removed and cleared when it is attached; a detached one stays
            // in the field until the next render overwrites it.
            mFrameLayout.removeView(vivoNativeAdContainer);
            vivoNativeAdContainer = null;
        }
        if (videoView != null) {
            // Nulling the field after release keeps onResume and onPause from touching the
            // released view.
            videoView.pause();
            videoView.release();
            videoView = null;
        }
    }

    public void onResume() {
        if (videoView != null) {
            // Resumes the current video ad, if any; image ads need nothing here.
            videoView.start();
        }
    }

    public void onPause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void onDestroy() {
        if (videoView != null) {
            videoView.release();
        }
        // Releases the video player and drops the SDK ad and listener references; the container is
        // left in the frame.
        mVivoNativeAd = null;
        mNativeAdListener = null;
    }

    /**
     * 处理广告内容
     */
    private void handlerAdResponse() {
        //移除之前的view及相关元素
        closeNativeStreamAd();
        // Material modes route as follows: 4 to the video layout, -1 to the text-only layout, 1 to
        // three images, 2 to the large image, and any other value to the small-image layout.
        // closeNativeStreamAd runs just before this because each show method overwrites the
        // container and video fields.
        if (mNativeResponse.getMaterialMode() == 4) {
            // 视频大图
            showVideo();
        } else if (mNativeResponse.getMaterialMode() == -1) {
            // 无图
            showNoneImageAd();
        } else if (mNativeResponse.getMaterialMode() == 1) {
            // 组图
            showMultiImageAd();
        } else if (mNativeResponse.getMaterialMode() == 2) {
            // 大图
            showLargeImageAd();
        } else {
            // 小图
            showTinyImageAd();
        }
    }

    /**
     * Rendering runs directly from the load callback, with mNativeResponse already set before
     * handlerAdResponse is called.
     */
    private NativeAdListener mNativeAdListener = new NativeAdListener() {
        @Override
        public void onADLoaded(List<NativeResponse> list) {
            //广告加载成功
            if (null != list && list.size() > 0 && list.get(0) != null) {
                // Only the first response in the list is used; a null or empty list, or a null
                // first item, is just logged.
                mNativeResponse = list.get(0);
                handlerAdResponse();
            } else {
                Log.i(TAG, "原生广告返回广告列表为空");
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            //广告加载失败
            Log.i(TAG, "原生广告加载失败:" + adError);
        }

        @Override
        public void onClick(NativeResponse nativeResponse) {
            //广告点击回调
            Log.i(TAG, "原生广告被点击了");
        }
    };

    /**
     * Attached only to the video layout's NativeVideoView; every callback just logs.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "开始播放原生视频广告");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "暂停原生视频广告");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "播放原生视频广告");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "播放原生视频广告错误:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "原生视频视频广告播放完成");
        }
    };

    /**
     * 视频大图
     */
    private void showVideo() {
        // Inflated with a null parent, so the layout root's own layout params are dropped and the
        // shared params apply when it is added to the frame.
        vivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(R.layout.layout_stream_video, null);
        videoView = vivoNativeAdContainer.findViewById(R.id.nvv_video);
        Button btnInstall = vivoNativeAdContainer.findViewById(R.id.btn_install);
        TextView tvTitle = vivoNativeAdContainer.findViewById(R.id.tv_title);

        tvTitle.setText(mNativeResponse.getTitle());
        renderAdLogoAndTag(vivoNativeAdContainer);

        // In every layout, the container is attached to the frame before registerView is called.
        mFrameLayout.addView(vivoNativeAdContainer, params);

        // Registers the install button and the video view alongside the container; playback then
        // starts, and the media listener is attached after start.
        mNativeResponse.registerView(vivoNativeAdContainer, null, btnInstall, videoView);

        //开始播放
        videoView.start();
        videoView.setMediaListener(mediaListener);
    }

    /**
     * 无图
     */
    private void showNoneImageAd() {
        vivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(R.layout.layout_stream_no_image, null);
        ImageView ivIcon = vivoNativeAdContainer.findViewById(R.id.iv_icon);
        TextView tvTitle = vivoNativeAdContainer.findViewById(R.id.tv_title);
        TextView tvDesc = vivoNativeAdContainer.findViewById(R.id.tv_desc);

        tvTitle.setText(mNativeResponse.getTitle());
        tvDesc.setText(mNativeResponse.getDesc());
        // The text-only layout still shows the app icon, which Glide loads asynchronously.
        Glide.with(activity).load(mNativeResponse.getIconUrl()).into(ivIcon);

        renderAdLogoAndTag(vivoNativeAdContainer);
        // 添加到父层级
        mFrameLayout.addView(vivoNativeAdContainer, params);
        //广告渲染并注册相关点击view（注册的view的点击/展示事件会被追踪并上报）
        mNativeResponse.registerView(vivoNativeAdContainer, null, null);
    }

    /**
     * 小图
     */
    private void showTinyImageAd() {
        vivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(R.layout.layout_stream_tiny_image, null);
        ImageView ivImage = vivoNativeAdContainer.findViewById(R.id.iv_image);
        TextView tvTitle = vivoNativeAdContainer.findViewById(R.id.tv_title);

        // Assumes the response has at least one image URL; only the first is shown.
        Glide.with(activity)
                .load(mNativeResponse.getImgUrl().get(0)).into(ivImage);
        tvTitle.setText(mNativeResponse.getTitle());

        renderAdLogoAndTag(vivoNativeAdContainer);
        // 添加到父层级
        mFrameLayout.addView(vivoNativeAdContainer, params);
        //广告渲染并注册相关点击view（注册的view的点击/展示事件会被追踪并上报）
        mNativeResponse.registerView(vivoNativeAdContainer, null, null);
    }

    /**
     * 大图（如果是图片）
     */
    private void showLargeImageAd() {
        vivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(R.layout.layout_stream_large_image, null);
        ImageView ivImage = vivoNativeAdContainer.findViewById(R.id.iv_image);
        ImageView ivIcon = vivoNativeAdContainer.findViewById(R.id.iv_icon);
        LinearLayout llAppInfo = vivoNativeAdContainer.findViewById(R.id.ll_app_info);
        TextView tvAppTitle = vivoNativeAdContainer.findViewById(R.id.tv_app_title);
        Button btnInstall = vivoNativeAdContainer.findViewById(R.id.btn_install);
        TextView tvTitle = vivoNativeAdContainer.findViewById(R.id.tv_title);

        // The image height depends on the measured width of iv_image, which is only known after
        // layout, so scaling happens in a one-shot global layout listener.
        vivoNativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing itself on the first callback keeps later layout passes from
                    // resizing again; the pre-16 API has a different method name.
                    vivoNativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    vivoNativeAdContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // The array is read as [width, height] of the source image.
                int[] dimensions = mNativeResponse.getImgDimensions();
                int originalWidth = dimensions[0];
                int originalHeight = dimensions[1];
                int imageViewWidth = ivImage.getMeasuredWidth();
                // Keeps the image's aspect ratio at the view's width: a 600 px view for a 1200x800
                // image gives 600/1200*800 = 400 px height.
                int scaledHeight = Math.round(((float) imageViewWidth / originalWidth) * originalHeight);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
                layoutParams.height = scaledHeight;
                ivImage.setLayoutParams(layoutParams);
                // The image is loaded only after the height is set, and is skipped when there are
                // no URLs.
                if (!mNativeResponse.getImgUrl().isEmpty()) {
                    Glide.with(activity)
                            .load(mNativeResponse.getImgUrl().get(0)).into(ivImage);
                }
            }
        });

        // The icon is loaded only when a URL is present; otherwise ivIcon is left untouched.
        if (!TextUtils.isEmpty(mNativeResponse.getIconUrl())) {
            Glide.with(activity).load(mNativeResponse.getIconUrl()).into(ivIcon);
        }

        // A website ad hides the app info row and shows the title on its own; other types show the
        // title in the app row instead.
        if (mNativeResponse.getAdType() == VAdType.AD_WEBSITE) {
            llAppInfo.setVisibility(View.GONE);
            //营销创意原生广告，建议广告标题单独大字体显示
            tvTitle.setText(mNativeResponse.getTitle());
        } else {
            //由于营销创意原生广告样式限制，标题可以展示在样式中，不能单独使用下方TextView展示时，请不要渲染下方外层View
            tvTitle.setVisibility(View.GONE);
            //应用类广告标题已包含应用名称，不需要重复渲染到下方广告flag中
            tvAppTitle.setText(mNativeResponse.getTitle());
            // 此广告为应用类广告
            if (mNativeResponse.getAdType() == VAdType.AD_RPK) {
                // 外链h5广告按钮UI，文案已在广告返回字段中
                btnInstall.setVisibility(View.GONE);
            } else {
                //下载类广告
                setButton(btnInstall);
            }

        }

        renderAdLogoAndTag(vivoNativeAdContainer);
        // 添加到父层级
        mFrameLayout.addView(vivoNativeAdContainer, params);
        if (isRegister) {
            //广告渲染并注册相关点击和展示view（注册的view的点击/展示事件会被追踪并上报）
            mNativeResponse.registerView(vivoNativeAdContainer, null, btnInstall);
        } else {
            //广告渲染并注册相关点击和展示view（注册的view的点击/展示事件会被追踪并上报）
            mNativeResponse.registerView(vivoNativeAdContainer, null, null);
        }

    }

    /**
     * 组图
     */
    private void showMultiImageAd() {
        vivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(R.layout.layout_stream_multi_image, null);
        LinearLayout llMultiImage = vivoNativeAdContainer.findViewById(R.id.ll_multi_image);
        ImageView ivImage = vivoNativeAdContainer.findViewById(R.id.iv_image);
        ImageView ivImage1 = vivoNativeAdContainer.findViewById(R.id.iv_image1);
        ImageView ivImage2 = vivoNativeAdContainer.findViewById(R.id.iv_image2);
        LinearLayout llAppInfo = vivoNativeAdContainer.findViewById(R.id.ll_app_info);
        TextView tvAppTitle = vivoNativeAdContainer.findViewById(R.id.tv_app_title);
        Button btnInstall = vivoNativeAdContainer.findViewById(R.id.btn_install);
        // As in the large-image layout, sizes are computed once after the first layout pass, when
        // llMultiImage has a measured width.
        vivoNativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    vivoNativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    vivoNativeAdContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int[] dimensions = mNativeResponse.getImgDimensions();
                int originalWidth = dimensions[0];
                int originalHeight = dimensions[1];
                int containerWidth = llMultiImage.getMeasuredWidth();
                int spaceWidth = ScreenUtils.dp2px(activity, 2.0F); // 2dp subtracted before splitting the width into 3 images
                // Worked example: a 1000 px row with 2dp equal to 6 px gives (1000 - 6) / 3 = 331
                // px per image by integer division; a 300x200 source then gives round(331/300*200)
                // = 221 px height. All three images share these sizes.
                int imageViewWidth = (containerWidth - spaceWidth) / 3;
                int imageViewHeight = Math.round(((float) imageViewWidth / originalWidth) * originalHeight);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
                layoutParams.width = imageViewWidth;
                layoutParams.height = imageViewHeight;
                ivImage.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ivImage1.getLayoutParams();
                layoutParams1.width = imageViewWidth;
                layoutParams1.height = imageViewHeight;
                ivImage1.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ivImage2.getLayoutParams();
                layoutParams2.width = imageViewWidth;
                layoutParams2.height = imageViewHeight;
                ivImage2.setLayoutParams(layoutParams2);
                // Assumes at least three image URLs; the first three fill the views in order.
                Glide.with(activity)
                        .load(mNativeResponse.getImgUrl().get(0)).into(ivImage);
                Glide.with(activity)
                        .load(mNativeResponse.getImgUrl().get(1)).into(ivImage1);
                Glide.with(activity)
                        .load(mNativeResponse.getImgUrl().get(2)).into(ivImage2);
            }

        });
        // Website ads hide the app info row; this layout has no separate title view.
        if (mNativeResponse.getAdType() == VAdType.AD_WEBSITE) {
            //隐藏应用类原生专属元素
            llAppInfo.setVisibility(View.GONE);
        } else {
            //应用类广告标题已包含应用名称，不需要重复渲染到下方广告flag中
            tvAppTitle.setText(mNativeResponse.getTitle());
            // 此广告为应用类广告
            if (mNativeResponse.getAdType() == VAdType.AD_RPK) {
                // 外链h5广告按钮UI，文案已在广告返回字段中
                btnInstall.setVisibility(View.GONE);
            } else {
                // Download ads style the button from the app's current install status.
                setButton(btnInstall);
            }
        }

        renderAdLogoAndTag(vivoNativeAdContainer);
        // 添加到父层级
        mFrameLayout.addView(vivoNativeAdContainer, params);
        if (isRegister) {
            //广告渲染并注册相关点击和展示view（注册的view的点击/展示事件会被追踪并上报）
            mNativeResponse.registerView(vivoNativeAdContainer, null, btnInstall);
        } else {
            //广告渲染并注册相关点击和展示view（注册的view的点击/展示事件会被追踪并上报）
            mNativeResponse.registerView(vivoNativeAdContainer, null, null);
        }
    }

    /**
     * 根据广告中的实时包状态更新按钮UI
     *
     * @param button 广告创意按钮
     */
    private void setButton(Button button) {
        // Status 0 selects the install background, 1 the open background, and any other value the
        // detail background; only the background changes, not the text.
        switch (mNativeResponse.getAPPStatus()) {
            case 0://安装
                button.setBackgroundResource(R.drawable.bg_install_btn);
                break;
            case 1://打开
                button.setBackgroundResource(R.drawable.bg_open_btn);
                break;
            default: //查看详情
                button.setBackgroundResource(R.drawable.bg_detail_btn);
                break;
        }
    }

    /**
     * 渲染广告标识
     *
     * @param container 广告view容器
     */
    private void renderAdLogoAndTag(View container) {
        // Every stream layout passed here must contain both ad mark views, since they are used
        // without null checks.
        final ImageView ivAdMarkLogo = container.findViewById(R.id.iv_ad_mark_logo);
        final TextView tvAdMarkText = container.findViewById(R.id.tv_ad_mark_text);

        // Priority goes to the SDK-supplied logo bitmap, then a logo URL loaded by Glide, then a
        // text mark; whichever is used, the other view is hidden.
        if (mNativeResponse.getAdLogo() != null) {
            // 有优先使用已在底层拉取的logo
            ivAdMarkLogo.setVisibility(View.VISIBLE);
            tvAdMarkText.setVisibility(View.GONE);
            ivAdMarkLogo.setImageBitmap(mNativeResponse.getAdLogo());
        } else if (!TextUtils.isEmpty(mNativeResponse.getAdMarkUrl())) {
            // 其次判断是否可以下载logo打底图进行渲染
            ivAdMarkLogo.setVisibility(View.VISIBLE);
            tvAdMarkText.setVisibility(View.GONE);
            Glide.with(activity).load(mNativeResponse.getAdMarkUrl()).into(ivAdMarkLogo);
        } else {
            // 最后渲染mark文字标识
            String markText = "广告";
            if (!TextUtils.isEmpty(mNativeResponse.getAdMarkText())) {
                // 有接入方设置文字优先使用
                markText = mNativeResponse.getAdMarkText();
            } else if (!TextUtils.isEmpty(mNativeResponse.getAdTag())) {
                markText = mNativeResponse.getAdTag();
            }
            tvAdMarkText.setVisibility(View.VISIBLE);
            ivAdMarkLogo.setVisibility(View.GONE);
            tvAdMarkText.setText(markText);
        }
    }
}
