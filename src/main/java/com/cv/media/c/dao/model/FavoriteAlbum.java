package com.cv.media.c.dao.model;

/**
 * A video in the favourites list.
 */
public class FavoriteAlbum extends ProfileAlbum {
}
