package com.cyridor.yun.meteor.page;

/** The reward video screen's fragment: the video, its card, countdown, reward and land page of BaseVideoFragment. */
public class RewardFragment extends BaseVideoFragment {
}
