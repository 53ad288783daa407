/*
 * Wires each tool button in the layout to its handler on the activity. For every id, the
 * constructor fetches the view from source with Utils.findRequiredView, keeps it in a field and
 * installs a DebouncingOnClickListener whose doClick calls the matching OtherToolActivity method. All the work happens in the
 * constructor, and the ten lookups run unconditionally, one after another. unbind removes the
 * listeners, and throws if called twice.
 */
package com.example.myapplication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherToolActivity_ViewBinding implements Unbinder {
  /**
   * Stored reference to the activity; the listeners themselves call through the constructor's
   * target parameter.
   */
  private OtherToolActivity target;

  /**
   * One field per bound button, each holding the view that received a listener.
   */
  private View btnBulkMediaDownloadView;
  private View btnUnlikePageView;
  private View btnLeaveGroupView;
  private View btnRankFriendView;
  private View btnDelMessageView;
  private View btnAutoPostGroupView;
  private View btnFriendRequestView;
  private View btnAvatarGuardView;
  private View btnStoryExplorerView;
  private View btnAutoStoryReactView;

  public OtherToolActivity_ViewBinding(OtherToolActivity target, View source) {
    this.target = target;

    View view;
    // The text passed with each id names the handler method that the view is bound to.
    view = Utils.findRequiredView(source, R.id.btnBulkMediaDownload, "method 'btnBulkMediaDownload'");
    btnBulkMediaDownloadView = view;
    // The click is forwarded with no arguments, so the handler never learns which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBulkMediaDownload();
      }
    });
    // The lookup, store and forward steps repeat for every remaining button; only the id, the
    // field and the target method change.
    view = Utils.findRequiredView(source, R.id.btnUnlikePage, "method 'btnUnlikePage'");
    btnUnlikePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUnlikePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveGroup, "method 'btnLeaveGroup'");
    btnLeaveGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLeaveGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRankFriend, "method 'btnRankFriend'");
    btnRankFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRankFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelMessage, "method 'btnDelMessage'");
    btnDelMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDelMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAutoPostGroup, "method 'btnAutoPostGroup'");
    btnAutoPostGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAutoPostGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFriendRequest, "method 'btnFriendRequest'");
    btnFriendRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFriendRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAvatarGuard, "method 'btnAvatarGuard'");
    btnAvatarGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAvatarGuard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStoryExplorer, "method 'btnStoryExplorer'");
    btnStoryExplorerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStoryExplorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAutoStoryReact, "method 'btnAutoStoryReact'");
    btnAutoStoryReactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAutoStoryReact();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBulkMediaDownloadView.setOnClickListener(null);
    btnBulkMediaDownloadView = null;
    btnUnlikePageView.setOnClickListener(null);
    btnUnlikePageView = null;
    btnLeaveGroupView.setOnClickListener(null);
    btnLeaveGroupView = null;
    btnRankFriendView.setOnClickListener(null);
    btnRankFriendView = null;
    btnDelMessageView.setOnClickListener(null);
    btnDelMessageView = null;
    btnAutoPostGroupView.setOnClickListener(null);
    btnAutoPostGroupView = null;
    btnFriendRequestView.setOnClickListener(null);
    btnFriendRequestView = null;
    btnAvatarGuardView.setOnClickListener(null);
    btnAvatarGuardView = null;
    btnStoryExplorerView.setOnClickListener(null);
    btnStoryExplorerView = null;
    btnAutoStoryReactView.setOnClickListener(null);
    btnAutoStoryReactView = null;
  }
}
