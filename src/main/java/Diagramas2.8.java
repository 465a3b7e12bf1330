import java.awt.event.KeyEvent;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;

public class Diagramas2 extends PApplet {

	PFont fontButton;


	public void div(String num, String den, float x, float y) {
		textAlign(CENTER);
		text(num, x, y);
		int maxDigits = (num.length() > den.length()) ? num.length() : den.length();
		stroke(0);
		line(x-10*maxDigits, y+3, x+10*maxDigits, y+3);
		text(den, x, y+20);
		textAlign(LEFT);
	}

	public void sub(String twoPart, PFont f, int l, float x, float y) {
		pushStyle();
		textFont(f, l/1.5f);
		text(twoPart, x, y);
		textFont(f, l);
		popStyle();
	}

	public void variable(String tip,String word, float x, float y, int l, float xl, float yl, float w, float h) {
		pushStyle();
		textSize(l);
		textLeading(l);
		textAlign(CENTER);
		stroke(0);
		fill(100,100,200);
		text(tip, x, y);
		textAlign(LEFT);
		fill(0);
		if (mouseX > x-(l*tip.length())/4 && mouseX < x + (l*tip.length())/4 && mouseY > y-l   && mouseY < y) {

			explicacao(xl, yl, word,w,h,l);
			loop();
		}
		popStyle();
	}
	public void explicacao(float x, float y,String abc, float w, float h,int l) {
		loop();
		pushStyle();
		stroke(0);
		fill(150);
		rectMode(CORNER);

		noStroke();
		fill(240);
		if (w!=0) 
			rect(x,y, w, h);

		textSize(l);
		textAlign(LEFT);

		fill(0);
		textLeading(l);
		text(abc, x+l/6, y,w,h);
		popStyle();
	}
	class Textbox {
		PImage trickery;
		PGraphics textbox;
		PGraphics border;
		int Border;
		int TWidth;
		int THeight;
		int x;
		int y;
		boolean OnFocus;
		String typed;
		String cursorbuffer;
		int CursorCharIndex;
		int Fontsize;
		int TColour;
		float Margin;

		// Constructor
		Textbox(int xin, int yin, int tboxw, int tboxh, String typedin, int borderin, float Margin_in, int Colour_in) {
			x = xin;
			y = yin;
			TWidth = tboxw;
			THeight = tboxh;
			cursorbuffer = typedin;
			typed = typedin;
			Border = borderin;
			textbox = createGraphics(TWidth-2*Border, THeight-2*Border, "processing.core.PGraphics2D");
			trickery = createImage(TWidth, THeight, RGB);
			border = createGraphics(TWidth, THeight, "processing.core.PGraphics2D");
			OnFocus = false;
			CursorCharIndex = typed.length();
			CalculateFont();
			textbox.imageMode(CENTER);
			border.imageMode(CENTER);
			TColour = Colour_in;
			Margin = Margin_in;
		}

		public void CalculateFont() {
			Fontsize = THeight-2*Border;
		}

		public void buildtrickery() {
			trickery.loadPixels();
			int pcolour;
			for (int i=0; i<trickery.pixels.length;i++) {
				//access the pixels in subsection
				int cornerx = i%TWidth;
				int cornery = i/TWidth;
				pcolour = get(x-parseInt(TWidth/2)+i%TWidth,y-parseInt(THeight/2)+i/TWidth);
				int outcolour = 0;
				//is it the top?
				if ((cornery<Border && cornery<cornerx) || (cornerx >= TWidth-Border && cornery <=cornerx - (TWidth-THeight)) ) {
					outcolour = lerpColor(color(0), pcolour, 0.80f);
				}
				//is it the bottom?
				else if ((cornery >= THeight - Border) || (cornerx <Border)) {
					outcolour = lerpColor(color(255), pcolour, 0.80f);
				}
				//must be in the middle then...
				else {
					outcolour = pcolour;
				}
				trickery.pixels[i] = outcolour;
			}
			trickery.updatePixels();
		}


		public void KeyControl() {
			//Deal with backspace and delete keys
			if (key==BACKSPACE && CursorCharIndex>0) {
				typed = typed.substring(0, CursorCharIndex - 1) + typed.substring(CursorCharIndex, typed.length());
				CursorCharIndex -= 1;
			} else if (key==DELETE && CursorCharIndex<typed.length()) {
				typed = typed.substring(0, CursorCharIndex) + typed.substring(CursorCharIndex + 1, typed.length());
			}
			//if any other character then add it to the string - handle enter/return as a special case later
			//use typed.substring for insertion to get around the issue of java using "strings" not char arrays!
			else if (key!=CODED && key!=ENTER && key!=RETURN && key!=DELETE && key!=BACKSPACE) {
				typed = typed.substring(0, CursorCharIndex)+key+typed.substring(CursorCharIndex, typed.length());
				CursorCharIndex += 1;
			}
			if (key==ENTER || key==RETURN) {
				OnFocus = false;
			}
			if (key==CODED) {
				switch(keyCode) {
					case RIGHT :
						if (CursorCharIndex<typed.length()) {
							CursorCharIndex+=1;
						}
						break;

					case LEFT :
						if (CursorCharIndex>0) {
							CursorCharIndex-=1;
						}
						break;

					case KeyEvent.VK_HOME :

						CursorCharIndex =0;
						break;
					case KeyEvent.VK_END :
						CursorCharIndex= typed.length();
						break;
				}
			}
			cursorbuffer = typed.substring(0, CursorCharIndex);
		}
		public void keyPressed() {
			if (OnFocus) {
				KeyControl();
			}
		}
		public void mouseClicked() {
			if (abs(mouseX-x) <= TWidth/2 && abs(mouseY-y) <= THeight/2) {
				OnFocus = true;
				if (typed.length()>0) {
					float temppos = x+5 - textbox.textWidth(typed)/2;
					int caretbuffer = -1;
					//finds the closest caret position to the mouse
					for (int i=1; i<typed.length()+1 && caretbuffer==-1; i++) {
						float thispos = x+5 - textbox.textWidth(typed)/2+textbox.textWidth(typed.substring(0, i));
						if (abs(mouseX - thispos) > abs(mouseX - temppos)) { 
							//break out of the loop here since we know the lowest distance 
							caretbuffer=i-1;
						}
						temppos = thispos;
					}
					//no closer position found: place the cursor at the end
					if (caretbuffer == -1) {
						caretbuffer = typed.length();
					}
					//set cursor here
					CursorCharIndex = caretbuffer;
					cursorbuffer = typed.substring(0, caretbuffer);
				}
			} else {
				OnFocus = false;
			}
		}

		public void display() {
			textbox.beginDraw();
			TextOverlay();
			textbox.endDraw();
			image(border, x, y);
			image(textbox, x, y);
		}

		public void TextOverlay() {
			textbox.pushMatrix();
			textbox.smooth();
			buildtrickery();
			border.image(trickery, TWidth/2, THeight/2);
			textbox.image(trickery, (textbox.width)/2, (textbox.height)/2);

			textbox.fill(TColour);
			textbox.textFont(fontButton, Fontsize);
			textbox.textAlign(CENTER, CENTER);
			float cursorx = textbox.width/2 + textbox.textWidth(typed)/2 - (textbox.textWidth(typed)-textbox.textWidth(cursorbuffer)) ;
			if (cursorx > 0.9f*textbox.width) {
				textbox.translate(-(cursorx - textbox.width + Margin*TWidth), 0);
			}
			if (cursorx < 0.1f*textbox.width) {
				textbox.translate(-(cursorx - textbox.width + (1-Margin)*TWidth), 0);
			}
			textbox.text(typed, (textbox.width)/2, (textbox.height)/2);

			textbox.stroke(0);

			if (OnFocus) {
				if(AUX_PulseSwitch(400)) {
					textbox.line(cursorx, (textbox.height)*0.1f, cursorx, (textbox.height)*0.9f);
				}
			}

			//without focus, keep the cursor at the middle of the text
			if (!OnFocus) {
				CursorCharIndex = typed.length()/2;
				cursorbuffer = typed.substring(0, CursorCharIndex);
			}
			textbox.popMatrix();

		}

		public String getText() {
			return typed;
		}

		public void setText(String text) {
			cursorbuffer = text;
			typed = text;
			CursorCharIndex = typed.length();
		}
	}
}
