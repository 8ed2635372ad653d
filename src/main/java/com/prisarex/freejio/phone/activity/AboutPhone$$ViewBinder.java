/*
 * Wires AboutPhone's three annotated view fields to views found in a source and later clears them.
 * bind looks each id up as a required view, casts the toolbar and root to their field types, and
 * returns an InnerUnbinder that holds the target; calling unbind sets the same three fields back
 * to null.
 */
package com.prisarex.freejio.phone.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.prisarex.freejio.phone.R;

public class AboutPhone$$ViewBinder<T extends AboutPhone> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (FrameLayout) finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.content_hamburger, "field 'contentHamburger'");
    // No cast is needed here because the field is a plain View.
    target.contentHamburger = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AboutPhone> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.root = null;
      target.contentHamburger = null;
    }
  }
}
