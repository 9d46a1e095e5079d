/*
 * A configured feature: QPQuickEvent fills the package-private name, title and visible from the
 * components table after construction, while the subclass fixes the DAO.
 */
package com.dralatix.quickstart.configuration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dralatix.core.view.DetailActivity;
import com.dralatix.quickstart.dao.QPDAO;

public class QPComponent {
	String name;
	String title;
	boolean visible;
	private final QPDAO<?> dao;

	protected QPComponent(QPDAO<?> dao) {
		this.dao = dao;
	}

	public String getTitle() {
		return title;
	}

	public boolean isVisible() {
		return visible;
	}

	public QPDAO<?> getDAO() {
		return dao;
	}

	public Intent getDetailIntent(Context context, Bundle extras) {
		// Extras are merged after the COMPONENT name, so a bundle holding that key would replace
		// it.
		Intent intent = new Intent(context, DetailActivity.class).putExtra(DetailActivity.COMPONENT, name);
		if (extras != null) {
			intent.putExtras(extras);
		}
		return intent;
	}
}
