package com.cyridor.yun.major.adcore.ad.data;

/** The config of an ad position: the source entries that may fill it. */
public class PositionConfigBean {

    /** One entry of a position: the ad type, the source's code id, its price and how long a bid is waited for. */
    public static class PositionConfigItem {
        public int adType;
        public String codeId;
        public double ecpm;
        public long bestWaiting;

        public int getAdType() {
            return adType;
        }
    }
}
