package cn.velrelor.union.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class JustifyTextView extends TextView{

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String justifyText (TextView textView){
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        // Width is zero before layout, which would make every character overflow: the text is then
        // left as it is, for the view to wrap.
        float width = (float) textView.getWidth()
                - (float) textView.getPaddingLeft()
                - (float) textView.getPaddingRight();
        if (width <= 0) return text;
        // Carriage returns are dropped and the text is processed line by line; line breaks are not
        // re-added between source lines.
        String[] sourceTextArray = text.replaceAll("\r", "").split("\n");
        StringBuilder output = new StringBuilder();
        for (String sourceText : sourceTextArray) {
            float currentWidth = paint.measureText(sourceText);
            if (currentWidth <= width) {
                // 整行能放下时直接追加
                output.append(sourceText);
            } else {
                // 逐字测量宽度，超出可用宽度时换行
                currentWidth = 0f;
                for(int i=0;i!=sourceText.length();i++){
                    char currentChar = sourceText.charAt(i);
                    float charWidth = paint.measureText(String.valueOf(currentChar));
                    currentWidth += charWidth;
                    if(currentWidth<=width || currentWidth == charWidth){
                        output.append(currentChar);
                    }else {
                        output.append("\n");
                        // Stepping back retries the character that overflowed on the new line; a
                        // character wider than the available width is kept alone on its own line.
                        i--;
                        currentWidth = 0f;
                    }
                }
            }
        }
        return output.toString();
    }

    public void setAdaptiveText(String adaptiveText) {
        this.setText(adaptiveText);
        // Text is set first so justifyText can read it back, then replaced by the wrapped version.
        this.setText(justifyText(this));
    }
}
