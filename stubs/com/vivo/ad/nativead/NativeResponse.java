package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): one native ad. Its fields default to one
 * plain large-image app ad with no images, and its caller can set each of them; a registered click
 * view reports its clicks to the ad's listener.
 */
public class NativeResponse {

    private int materialMode = 2;
    private int adType = 2;
    private int appStatus = 0;
    private String title = "广告标题";
    private String desc = "广告描述";
    private String iconUrl;
    private List<String> imgUrl = new ArrayList<>();
    private int[] imgDimensions = {1280, 720};
    private Bitmap adLogo;
    private String adMarkUrl;
    private String adMarkText;
    private String adTag = "广告";
    private NativeAdListener listener;

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams logoParams, View clickView) {
        View view = clickView != null ? clickView : container;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(NativeResponse.this);
            }
        });
    }

    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams logoParams, View clickView,
                             NativeVideoView videoView) {
        registerView(container, logoParams, clickView);
    }

    public int getMaterialMode() {
        return materialMode;
    }

    public void setMaterialMode(int materialMode) {
        this.materialMode = materialMode;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    public void setAPPStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int[] getImgDimensions() {
        return imgDimensions;
    }

    public void setImgDimensions(int[] imgDimensions) {
        this.imgDimensions = imgDimensions;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(Bitmap adLogo) {
        this.adLogo = adLogo;
    }

    public String getAdMarkUrl() {
        return adMarkUrl;
    }

    public void setAdMarkUrl(String adMarkUrl) {
        this.adMarkUrl = adMarkUrl;
    }

    public String getAdMarkText() {
        return adMarkText;
    }

    public void setAdMarkText(String adMarkText) {
        this.adMarkText = adMarkText;
    }

    public String getAdTag() {
        return adTag;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }
}
