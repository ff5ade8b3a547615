package com.ju.alliance.model;

/**
 * A point of the reward line chart. Nothing reads its fields: MyMengYouFragment ignores this list.
 */
public class ZheXianModel {
}
