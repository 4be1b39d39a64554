package com.cyridor.yun.major.adcore.global;

/** The kinds of ad that a source's adapter serves. */
public enum AdSourceType {
    REWARD_VIDEO
}
