/*
 * Wires each tool button in the layout to its handler on the activity. For every id, the
 * constructor fetches the view from source with c_2.b, keeps it in a field and installs a b_2
 * listener whose a() calls the matching OtherToolActivity method. All the work happens in the
 * constructor, and the ten lookups run unconditionally, one after another.
 */
package com.example.myapplication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.b_2;
import butterknife.internal.c_2;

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
    view = c_2.b(source, R.id.btnBulkMediaDownload, "method 'btnBulkMediaDownload'");
    btnBulkMediaDownloadView = view;
    // The click is forwarded with no arguments, so the handler never learns which view was tapped.
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnBulkMediaDownload();
      }
    });
    // The lookup, store and forward steps repeat for every remaining button; only the id, the
    // field and the target method change.
    view = c_2.b(source, R.id.btnUnlikePage, "method 'btnUnlikePage'");
    btnUnlikePageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnUnlikePage();
      }
    });
    view = c_2.b(source, R.id.btnLeaveGroup, "method 'btnLeaveGroup'");
    btnLeaveGroupView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnLeaveGroup();
      }
    });
    view = c_2.b(source, R.id.btnRankFriend, "method 'btnRankFriend'");
    btnRankFriendView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnRankFriend();
      }
    });
    view = c_2.b(source, R.id.btnDelMessage, "method 'btnDelMessage'");
    btnDelMessageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnDelMessage();
      }
    });
    view = c_2.b(source, R.id.btnAutoPostGroup, "method 'btnAutoPostGroup'");
    btnAutoPostGroupView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnAutoPostGroup();
      }
    });
    view = c_2.b(source, R.id.btnFriendRequest, "method 'btnFriendRequest'");
    btnFriendRequestView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnFriendRequest();
      }
    });
    view = c_2.b(source, R.id.btnAvatarGuard, "method 'btnAvatarGuard'");
    btnAvatarGuardView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnAvatarGuard();
      }
    });
    view = c_2.b(source, R.id.btnStoryExplorer, "method 'btnStoryExplorer'");
    btnStoryExplorerView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnStoryExplorer();
      }
    });
    view = c_2.b(source, R.id.btnAutoStoryReact, "method 'btnAutoStoryReact'");
    btnAutoStoryReactView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a() {
        target.btnAutoStoryReact();
      }
    });
  }
}
