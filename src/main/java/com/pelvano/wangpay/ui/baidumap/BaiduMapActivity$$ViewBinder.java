/*
 * Binds and unbinds BaiduMapActivity's six view fields against their layout ids. bind looks up
 * each id in source and casts the view into the matching field. A missing view fails with the
 * quoted field description. The search layout also gets a click listener that calls search().
 * unbind clears the same six fields, so the activity no longer holds the views.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps2d.MapView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

// Generated code from Butter Knife. Do not modify!
public class BaiduMapActivity$$ViewBinder<T extends com.pelvano.wangpay.ui.baidumap.BaiduMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'mTvCityName'");
    target.mTvCityName = finder.castView(view, R.id.tv_city_name, "field 'mTvCityName'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch' and method 'search'");
    target.mLayoutSearch = finder.castView(view, R.id.layout_search, "field 'mLayoutSearch'");
    // The debouncing listener filters rapid repeat clicks, so a double tap calls search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.bai_du_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bai_du_map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.marker, "field 'mMarkerView'");
    target.mMarkerView = finder.castView(view, R.id.marker, "field 'mMarkerView'");
  }

  /**
   * Only the fields are nulled here; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mTvCityName = null;
    target.mLayoutSearch = null;
    target.mMapView = null;
    target.mRecyclerView = null;
    target.mMarkerView = null;
  }
}
