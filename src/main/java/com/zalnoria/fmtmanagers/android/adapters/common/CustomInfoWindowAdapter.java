/*
 * Supplies a Google Maps info window for markers, using one custom_info_window view that is
 * inflated in the constructor and reused for every marker. getInfoWindow writes the marker's
 * upper-cased title into that view. It shows or hides the label icon according to the flag given
 * at construction.
 */
package com.zalnoria.fmtmanagers.android.adapters.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.zalnoria.fmtmanagers.android.R;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

  private final View myMarkerView;
  private final Boolean hideLabelIcon;

  public CustomInfoWindowAdapter(Context context, Boolean hideLabelIcon) {
    // Inflated once with no parent. Each getInfoWindow call overwrites this same view rather than
    // building a new one.
    myMarkerView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_info_window, null);
    this.hideLabelIcon = hideLabelIcon;
  }

  @Override
  public View getInfoWindow(Marker marker) {

    render(marker, myMarkerView);

    TextView tvTitle = myMarkerView.findViewById(R.id.info_window_title);
    ImageView labelIcon = myMarkerView.findViewById(R.id.info_window_img);
    // A marker without a title gets empty text, and the icon keeps whatever visibility the
    // previous marker left.
    if (marker.getTitle() != null) {
      // hideLabelIcon is unboxed here, so a null value throws NullPointerException. When it is true, the
      // icon is hidden.
      if (hideLabelIcon) {
        tvTitle.setText(marker.getTitle().toUpperCase());
        labelIcon.setVisibility(View.GONE);
      } else {
        tvTitle.setText(marker.getTitle().toUpperCase());
        labelIcon.setVisibility(View.VISIBLE);
      }
    } else {
      tvTitle.setText("");
    }
    return myMarkerView;
  }

  @Override
  public View getInfoContents(Marker marker) {
    // Maps asks for contents only when getInfoWindow returns null. Here getInfoWindow always
    // returns the inflated view.
    return null;
  }

  private void render(Marker marker, View view) {

  }

}
