/*
 * Holds one training video with its title, presenter, summary, video link, cover picture and date.
 */
package com.ju.alliance.model;

/**
 * A training video. share is "0" when it may not be shared.
 */
public class MoveModle {
    private String videoName;
    private String videoPerson;
    private String videoSynopsis;
    private String videoUrl;
    private String picture;
    /**
     * Kept as a String, so the "0" check is on text, not on a number.
     */
    private String share;
    private String createDate;

    public String getVideoName() { return videoName; }
    public String getVideoPerson() { return videoPerson; }
    public String getVideoSynopsis() { return videoSynopsis; }
    public String getVideoUrl() { return videoUrl; }
    public String getPicture() { return picture; }
    public String getShare() { return share; }
    public String getCreateDate() { return createDate; }
}
