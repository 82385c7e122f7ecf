/*
 * Supplies AddVipCardModel instances for dependency injection. Each get() pulls a repository
 * manager from the stored provider and builds a new model, so nothing is cached here.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVipCardModel_Factory implements Factory<AddVipCardModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	public AddVipCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
	}

	@Override
	public AddVipCardModel get() {
		return new AddVipCardModel(repositoryManagerProvider.get());
	}

	/**
	 * Wraps the given provider in a new factory.
	 */
	public static Factory<AddVipCardModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
		return new AddVipCardModel_Factory(repositoryManagerProvider);
	}
}
