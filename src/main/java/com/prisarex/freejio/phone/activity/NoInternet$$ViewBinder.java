/*
 * Binds NoInternet's single elastic download view field by id and returns an unbinder that sets it
 * back to null. The field description string is passed so that a missing or mistyped view is
 * reported by field name. unbind throws IllegalStateException if it is called after the target was
 * already cleared.
 */
package com.prisarex.freejio.phone.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.prisarex.freejio.phone.R;

import is.arontibo.library.ElasticDownloadView;

public class NoInternet$$ViewBinder<T extends NoInternet> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.elastic_download_view, "field 'mElasticDownloadView'");
    target.mElasticDownloadView = (ElasticDownloadView) finder.castView(view, R.id.elastic_download_view, "field 'mElasticDownloadView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NoInternet> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mElasticDownloadView = null;
    }
  }
}
