/*
 * Carries one favourites row between DbRepo and the code that lists, adds and removes favourites.
 */
package com.garrolor.sounds.siren.prank.database;

/**
 * One stored favourite: its row id, name, image resource and sound resource.
 */
public class EntityModel {
    /**
     * Stays 0 until it is set from a row read by DbRepo.getData; addFav leaves it out, and
     * removeFav uses nothing else.
     */
    private int id;
    private String text;
    private int imgUrl;
    private int song;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSong() {
        return song;
    }

    public void setSong(int song) {
        this.song = song;
    }
}
