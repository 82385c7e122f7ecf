/*
 * Creates MemberModel for injection: each get() reads the repository manager from the provider and
 * returns a new model.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberModel_Factory implements Factory<MemberModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	public MemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
	}

	@Override
	public MemberModel get() {
		return new MemberModel(repositoryManagerProvider.get());
	}

	/**
	 * Returns a new factory around the given provider.
	 */
	public static Factory<MemberModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
		return new MemberModel_Factory(repositoryManagerProvider);
	}
}
