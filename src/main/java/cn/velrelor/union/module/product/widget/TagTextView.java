/*
 * Text view that draws each tag as an image in front of a product name. setTags joins the tags and
 * the name into one string. It renders every tag through a small inflated layout into a bitmap. It
 * then lays an ImageSpan over exactly the characters that tag took, so on screen the tag text is
 * replaced by its picture.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.velrelor.union.R;

import java.util.List;

public class TagTextView extends AppCompatTextView {

    private Context context;
    private TextView tagView;
    private StringBuffer tagText;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Start offset of tag pos in the joined text: the summed lengths of the tags before it.
     */
    private int sumLengthBefore(List<String> tagData,int pos){
        int sum = 0;
        for(int i=0;i<pos;i++){
            sum += tagData.get(i).length();
        }
        return sum;
    }

    /**
     * Measures with UNSPECIFIED so the view takes its natural size, lays it out at the origin,
     * then returns its drawing cache as the bitmap.
     */
    private static Bitmap viewToBitmap(View addViewContent) {
        int spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        addViewContent.measure(spec, spec);
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        return addViewContent.getDrawingCache();
    }

    public void setTags(String proName,List<String> tagData){
        tagText = new StringBuffer();
        for(String tag:tagData){
            tagText.append(tag);
        }
        tagText.append(proName);
        SpannableString spannableString = new SpannableString(tagText);
        for(int i=0;i<tagData.size();i++){
            String tag = tagData.get(i);
            View layout = LayoutInflater.from(context).inflate(
                    R.layout.view_pro_tag,null);
            tagView = layout.findViewById(R.id.tv_tag);
            tagView.setText(tag);
            Bitmap bitmap = viewToBitmap(layout);
            Drawable drawable = new BitmapDrawable(bitmap);
            // Bounds use the tag view's laid-out size so the image matches the rendered chip.
            drawable.setBounds(0,0,tagView.getWidth(),tagView.getHeight());
            ImageSpan imageSpan = new ImageSpan(drawable,ImageSpan.ALIGN_BOTTOM);
            // Example: tags "新品" and "包邮" with name "Phone" give the text "新品包邮Phone"; the second
            // tag gets start 2 and end 4.
            int start = sumLengthBefore(tagData,i);
            int end = tag.length() + start;
            Log.e("tag","the start is" + start + "the end is" + end);
            spannableString.setSpan(imageSpan,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
