package com.jaldedor.ad.jaldedor;

import com.sdk.common.SettingSp;

/**
 * The splash position id for the hot splash, from the same splash_position_id setting that the
 * splash screen reads.
 */
public class FileUtil {

    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil from() {
        return INSTANCE;
    }

    /**
     * An unstored key gives the literal default here, and StartTest expects exactly that string
     * when nothing is stored.
     */
    public String getSplashId() {
        return SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
    }
}
