/*
 * Dagger factory that builds a new AuthorizedListAdapter on each get(). Each adapter receives the
 * list that the held provider returns at the moment of that call. create() wraps a provider in a
 * factory.
 */
package com.pelvano.wangpay.ui.authorized.adapter;

import com.pelvano.wangpay.bean.AuthorizedOrderInfo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AuthorizedListAdapter_Factory implements Factory<AuthorizedListAdapter> {
  private final Provider<List<AuthorizedOrderInfo>> dataProvider;

  public AuthorizedListAdapter_Factory(Provider<List<AuthorizedOrderInfo>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AuthorizedListAdapter get() {
    // The provider is queried per call, so separate adapters may receive different lists.
    return new AuthorizedListAdapter(dataProvider.get());
  }

  public static Factory<AuthorizedListAdapter> create(
      Provider<List<AuthorizedOrderInfo>> dataProvider) {
    return new AuthorizedListAdapter_Factory(dataProvider);
  }
}
