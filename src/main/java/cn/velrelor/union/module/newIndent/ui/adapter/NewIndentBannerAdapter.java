/*
 * Looping banner adapter that inflates one page per cover entry and shows an image or a video
 * player depending on the entry's type. Each page loads the cover thumbnail into the player and an
 * image from the parallel url list. getRealCount bases the loop length on the cover list alone.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;
import cn.velrelor.union.helper.ImageLoader;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class NewIndentBannerAdapter extends LoopPagerAdapter {

  private List<NewIndentProDetailBean.CoverImageUrlListBean> coverImageUrlList;
  /**
   * This field is static and every getView call overwrites it, so it holds the player of the page
   * inflated most recently, which is not necessarily the visible one.
   */
  public static JzvdStd videoView ;
  private List<String> imageUrls;
  public NewIndentBannerAdapter(RollPagerView viewPager, NewIndentProDetailBean detailBean,List<String> imageUrlsList) {
    super(viewPager);
    coverImageUrlList = detailBean.getCoverImageUrlList();
    imageUrls = imageUrlsList;
  }

  @Override public View getView(ViewGroup container, int position) {

    View view = LayoutInflater.from(container.getContext())
        .inflate(R.layout.pager_item_banner, container, false);
    ImageView imageView = view.findViewById(R.id.banner_image);
    videoView = view.findViewById(R.id.jz_video);
    // The cover list is indexed directly by position, so position must be below getRealCount.
    if(coverImageUrlList.size()>0) {
      // The modulo wraps the index into the url list: position 4 with 3 urls gives index 1. An
      // empty url list makes the modulo throw ArithmeticException.
      String imageUrl = imageUrls.get(position % imageUrls.size());
      // Type 2 shows only the player and type 1 only the image. Any other type hides both, but the
      // player is still set up.
      int videoVisibility = coverImageUrlList.get(position).getType() == 2 ? View.VISIBLE : View.GONE;
      videoView.setVisibility(videoVisibility);
      VdsAgent.onSetViewVisibility(videoView, videoVisibility);
      imageView.setVisibility(coverImageUrlList.get(position).getType() == 1 ?View.VISIBLE:View.GONE );
      // On a page that is not a video, goOnPlayOnPause pauses whichever Jzvd player is playing.
      if (coverImageUrlList.get(position).getType() != 2) {
        Jzvd.goOnPlayOnPause();
      }
      videoView.setUp(coverImageUrlList.get(position).getUrl(),"",0);
      Glide.with(container.getContext())
              .asBitmap()
              .load(coverImageUrlList.get(position).getImage())
              .placeholder(R.mipmap.bg_video)
              .error(R.mipmap.bg_video)
              .into(videoView.thumbImageView);//封面图
      videoView.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
      try{
        videoView.textureViewContainer.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            return false;
          }
        });
      }catch(Exception e){
        e.printStackTrace();
      }

      view.setTag(imageUrl);
      ImageLoader.loadImage(imageView, imageUrl);
    }

    return view;
  }

  /**
   * An empty or null cover list gives a count of 0, so no pages are built.
   */
  @Override public int getRealCount() {
    if(EmptyUtil.isEmpty(coverImageUrlList)){
      return 0;
    }
    return coverImageUrlList.size();
  }

}
