/*
 * Binds the topic collection fragment to its inflated layout by looking up the refresh layout and
 * the RecyclerView by id. unbind clears both references and throws if called a second time.
 */
package cn.velrelor.union.module.collection.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicCollectionFragment_ViewBinding implements Unbinder {
  private TopicCollectionFragment target;

  public TopicCollectionFragment_ViewBinding(TopicCollectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvTopicCollection = Utils.findRequiredViewAsType(source, R.id.rv_topic_collection, "field 'rvTopicCollection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionFragment target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvTopicCollection = null;
  }
}
