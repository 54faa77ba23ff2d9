/*
 * Draws a bar chart of signal readings in dBm held in the public signals list, with axes, four
 * gridlines labelled 10 to 40, and the last reading printed at the top right. onDraw reads each
 * element as an Integer. It also drops the first element whenever the bars run past the width, so
 * the list is filled elsewhere but trimmed here.
 */
package android.wireless.cellmon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.wireless.cellmon.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CharView extends View {
	
	
	

	Context context;
	public List signals = new ArrayList();

	float cursorX = 28 ;
	private float barSpacing = 5 ;

	/**
	 * Screen density in pixels per dp, read in both constructors. It scales the y-axis position
	 * and the text size, while most other offsets stay in raw pixels.
	 */
	private float density = 1;
	//构造函数
	public CharView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density; 
	}
	
	public CharView(Context context)
	{
		super(context);
		
		this.context= context;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density; 
	}

	/**
	 * 画柱状图视图
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if(this.getWidth() < 0 || signals.size() < 0) return;
		float maxWidth = this.getWidth() -30 ;//最大宽度
		float minheight = 20;//最小高度
		float maxHeight = this.getHeight()-minheight;//最大高度
		float defWidth=5;//默认宽度
		float minSignalheight = 10;
		// The plot height is split into five bands. A bar value of h is drawn h*ylength/10 tall,
		// so it reaches the gridline labelled h.
		float ylength =  maxHeight/5;
		Paint corPaint = new Paint();
		corPaint.setColor(Color.parseColor("#BBFFBB"));
		corPaint.setStrokeWidth(1);
		corPaint.setStyle(Paint.Style.STROKE);
		//绘制坐标系
		canvas.drawLine(18 * density , 10,
				18 * density, maxHeight+10, corPaint);
		canvas.drawLine(18 * density, maxHeight+10,
				maxWidth+20 , maxHeight+10, corPaint);
		//绘制纵轴箭头
		corPaint.setStrokeWidth(1);
		canvas.drawLine(18 * density,9, 16.5f * density, 13, corPaint);
		canvas.drawLine(18 * density, 9, 19.5f * density, 13, corPaint);
		//绘制横轴箭头
		canvas.drawLine(maxWidth+21, 10+maxHeight,
						maxWidth+17 , 6+maxHeight,corPaint);
		canvas.drawLine(maxWidth+21, 10+maxHeight,
						maxWidth+17 , 14+maxHeight,corPaint);
		//绘制Y轴标尺
		corPaint.setStrokeWidth(.8f);
		corPaint.setColor(Color.GRAY);
		//10
		canvas.drawLine(18 * density, 10+ylength, maxWidth+20 , 10+ylength, corPaint);
		
		//20
		canvas.drawLine(18 * density, 10+ylength * 2, maxWidth+20 , 10+ylength * 2, corPaint);
		
		//30
		canvas.drawLine(18 * density, 10+ylength * 3, maxWidth+20 , 10+ylength * 3, corPaint);
		//40
		canvas.drawLine(18 * density, 10+ylength * 4, maxWidth+20 , 10+ylength * 4, corPaint);
		//绘制y轴信号名称
		corPaint.setTextSize(DisplayUtil.dpToPx(context, 10));
        corPaint.setAntiAlias(true);  
        corPaint.setColor(Color.parseColor("#9F4D95"));
        corPaint.setStyle(Paint.Style.FILL);

        canvas.drawText("10",1 , maxHeight - ylength + 15, corPaint);
        canvas.drawText("20", 1,maxHeight - ylength * 2 + 15, corPaint);
        canvas.drawText("30", 1,maxHeight - ylength * 3 + 15, corPaint);
        canvas.drawText("40", 1,maxHeight - ylength * 4 + 15, corPaint);
	    // The vertical gradient runs from red near the top to gray at the bottom, so taller bars,
	    // which are stronger signals, show warmer colors.
	    Shader mShader = new LinearGradient(maxWidth/2,ylength+5,maxWidth/2,getHeight(),
	            new int[] { Color.RED,Color.YELLOW,Color.CYAN,Color.GRAY},
	            null, Shader.TileMode.CLAMP);
	    corPaint.setShader(mShader);
	    corPaint.setStrokeWidth(defWidth - 1);
	    corPaint.setAlpha(130);
		cursorX = 18 * density;
		// Walks from the last element to the first and places each bar 5 px further right, so the
		// last reading sits leftmost.
		for(int i=signals.size()-1;i >=0; i--){
			//获取信号值
			cursorX += barSpacing;
			int value = (Integer) signals.get(i);
			// Only negative readings get a bar. For example, -73 becomes 40, halved to 20, which
			// gives a bar two bands tall. Readings of -112 or lower come out at zero height.
			if(value < 0) {
				value += 113;
		        int height = value/2 < 0 ? 0 : value/2;
				//绘制到图表上
				canvas.drawLine(cursorX, 9+ maxHeight, cursorX,
						9+ maxHeight -((height * ylength/minSignalheight)), corPaint);
			}
			
			//如果宽度超过最大则移除它，并直接退出循环
			if(cursorX > maxWidth + 10)
			{
				// Once the bars pass the right edge, the first element is removed and drawing
				// stops. A full chart therefore loses one reading per draw, and the rest of that
				// frame's bars are not drawn.
				this.signals.remove(0);
				cursorX = 18 * density;
				break;
			}
		}
		//信号强度
		 Paint p= new Paint();
		 p.setStrokeWidth(0.8f);
		 p.setTextSize(13 * density);
		 //绘制信号文本
		 p.setTextAlign(Paint.Align.RIGHT);
		 if(this.signals.size()>0)
		 {
			p.setColor(Color.parseColor("#7B7B7B"));
	        canvas.drawText("信号强度:", this.getWidth() - 60 * density, 12 * density, p);
	        // The last reading is shown as text only when it is negative, the same rule the bars
	        // follow.
	        if((Integer) this.signals.get(this.signals.size()-1) < 0){
				p.setColor(Color.parseColor("#46A3FF"));
				canvas.drawText(this.signals.get(this.signals.size() - 1) + "dBm",
						this.getWidth(), 12 * density, p);
	        }
		 }
		 
		 
	}
	
}
