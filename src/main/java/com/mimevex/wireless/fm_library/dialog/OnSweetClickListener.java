/*
 * Click callback receiving the SweetAlertDialog and an int identifying the click.
 */
package com.mimevex.wireless.fm_library.dialog;

public interface OnSweetClickListener {
    void onClick(SweetAlertDialog sweetAlertDialog, int click);
}
