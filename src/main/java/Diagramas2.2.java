import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class Diagramas2 extends PApplet {

	FloatNumberBox Comp1;
	FloatNumberBox Comp2;
	FloatNumberBox Temp;
	float xcursor = 70;
	float ycursor = 70;
	float temperatura;
	float composicao;
	PImage aco;
	PImage nicu;
	PImage pbsn;
	PFont fontText;
	PFont fontButton;
	Button[] diagrama;
	Button explicar;
	Button back;
	Button temp;
	Button comp;
	Button etapaAvanca;
	Button etapaVolta;
	Button ajuda;
	Button language;
	Credito credito;
	boolean etapaEnd;
	boolean xlock;
	boolean ylock;
	boolean ajudar = false;
	int tipo = 0;
	String fase = "L\u00cdQUIDO";
	int c;
	PImage show;
	boolean flow;
	int etapa = 0;
	boolean explain = false;
	float linha1 = 0;
	float linha2 = 0;
	float xinicio = 70;
	float xfim = 678;
	float W1;
	float W2;
	boolean t;
	int lang = 0;
	boolean hideExplainBeta = false;
	int countRedraw = 0;

	boolean moving = false;
	String[][] polyControl = new String[17][2];

	public void manageCursor() {
		redraw();
		if (mouseX >= 60 && mouseX < 690 && mouseY >= 60 && mouseY < 550 && !explain) {
			if (!ylock) {
				xcursor = mouseX;
			}
			if (!xlock) {
				ycursor = mouseY;
			}
		}
		// mantém o cursor dentro da área do diagrama
		if (xcursor < 70) {
			xcursor = 70;
		}
		if (xcursor > 678) {
			xcursor = 678;
		}
		if (ycursor < 70) {
			ycursor = 70;
		}
		if (ycursor > 539) {
			ycursor = 539;
		}
	}

	public void mouseDragged() {
		manageCursor();
		composicao();
		temperatura();
		Fase();
		Alavanca();
		Temp.setData(temperatura);
		Comp1.setData(100 - composicao);
		Comp2.setData(composicao);
		redraw();
	}

	public void mousePressed() {
		println(mouseX + " " + mouseY);
		moving = true;
		if (tipo == 0) {
			credito.mousePressed();
			if (mouseY > 293 && mouseY < 403) {
				if (mouseX > 120 && mouseX < 240) {
					diagrama[0].pressed = true;
				}
				if (mouseX > 408 && mouseX < 530) {
					diagrama[1].pressed = true;
				}
				if (mouseX > 680 && mouseX < 800) {
					diagrama[2].pressed = true;
				}
			}
			if (diagrama[0].press()) {
				tipo = 1;
				Temp.MaxData = 1600;
				Temp.MinData = 1000;
				Comp1.MinData = 0;
				Comp2.MaxData = 100;
				xcursor = 70;
				ycursor = 70;
				Alavanca();
				composicao();
				temperatura();
				Fase();
				Temp.setData(temperatura);
				Comp1.setData(100 - composicao);
				Comp2.setData(composicao);
				pushStyle();
				Desenho(W2, fase);
				popStyle();
				loop();
			}
			if (diagrama[1].press()) {
				tipo = 2;
				Temp.MaxData = 350;
				Temp.MinData = 0;
				Comp1.MinData = 0;
				Comp2.MaxData = 100;
				xcursor = 70;
				ycursor = 70;
				Alavanca();
				composicao();
				temperatura();
				Fase();
				Temp.setData(temperatura);
				Comp1.setData(100 - composicao);
				Comp2.setData(composicao);
				pushStyle();
				Desenho(W2, fase);
				popStyle();
				loop();
			}
			if (diagrama[2].press()) {
				tipo = 3;
				Temp.MaxData = 1600;
				Temp.MinData = 400;
				Comp2.MaxData = 6.7f;
				xcursor = 70;
				ycursor = 70;
				Alavanca();
				composicao();
				temperatura();
				Fase();
				Temp.setData(temperatura);
				Comp1.setData(100 - composicao);
				Comp2.setData(composicao);
				loop();
			}
		}
		if (ajuda.press() && ajudar) {
			ajudar = false;
		} else if (ajuda.press() && !ajudar) {
			ajudar = true;
			explain = false;
		}
		if (explicar.press() && explain) {
			explain = false;
			etapa = 0;
		} else if (explicar.press() && !explain) {
			explain = true;
			countRedraw = 3;
			ajudar = false;
		}
		if (back.press()) {
			tipo = 0;
			explain = false;
			ajudar = false;
			etapa = 0;
			comp.texto = polyControl[6][lang];
			temp.texto = polyControl[6][lang];
			xlock = false;
			ylock = false;
		}
		if (!explain) {
			if (temp.press() && xlock) {
				xlock = false;
				temp.texto = polyControl[6][lang];
			} else if (temp.press()) {
				xlock = true;
				temp.texto = polyControl[7][lang];
				ylock = false;
				comp.texto = polyControl[6][lang];
			}
			if (comp.press() && ylock) {
				ylock = false;
				comp.texto = polyControl[6][lang];
			} else if (comp.press()) {
				ylock = true;
				comp.texto = polyControl[7][lang];
				xlock = false;
				temp.texto = polyControl[6][lang];
			}
		}
		if (etapaAvanca.press() && !etapaEnd) {
			etapa++;
			flow = true;
			countRedraw = 3;
		}
		if (etapaVolta.press() && etapa > 0) {
			etapa--;
			flow = false;
			countRedraw = 3;
		}
	}

	public void mouseReleased() {
		redraw();
		credito.mouseReleased();
		diagrama[0].release();
		diagrama[1].release();
		diagrama[2].release();
		explicar.release();
		back.release();
		comp.release();
		temp.release();
		etapaAvanca.release();
		etapaVolta.release();
		ajuda.release();
		language.release();
	}

	public void manageButtons() {
		if (tipo == 0) {
			diagrama[0].display();
			diagrama[1].display();
			diagrama[2].display();
			language.update();
			diagrama[0].update();
			diagrama[1].update();
			diagrama[2].update();
			if (mouseY > 293 && mouseY < 403) {
				if (mouseX > 120 && mouseX < 240) {
					diagrama[0].over = true;
				}
				if (mouseX > 408 && mouseX < 530) {
					diagrama[1].over = true;
				}
				if (mouseX > 680 && mouseX < 800) {
					diagrama[2].over = true;
				}
			}
			if (credito.showCred) {
				diagrama[0].over = false;
				diagrama[1].over = false;
				diagrama[2].over = false;
			}
		} else {
			back.display();
			comp.display();
			temp.display();
			ajuda.display();
			if (!hideExplainBeta) {
				explicar.display();
			}
			imageMode(3);
			Comp1.display();
			Comp2.display();
			Temp.display();
			// esconde os valores numéricos nas primeiras etapas da explicação
			if (explain && (tipo == 2 && etapa < 2 || tipo == 3 && etapa < 3)) {
				fill(209);
				rect(719, 146, 60, 13);
				rect(719, 205, 60, 13);
				rect(719, 230, 60, 13);
			}
			imageMode(0);
			explicar.update();
			ajuda.update();
			comp.update();
			temp.update();
			if (explain) {
				if (!etapaEnd) {
					etapaAvanca.display();
				}
				etapaAvanca.update();
				if (etapa > 0) {
					etapaVolta.display();
				}
				etapaVolta.update();
			}
		}
		back.update();
	}

	public void mouseClicked() {
		redraw();
		Temp.mouseClicked();
		Comp1.mouseClicked();
		Comp2.mouseClicked();
	}

	public boolean AUX_PulseSwitch(int length) {
		redraw();
		if (millis() % (length * 2) <= length) {
			return true;
		} else {
			return false;
		}
	}

	public void keyPressed() {
		redraw();
		if (key == ENTER) {
			if (tipo == 1) {
				if (Comp1.OnFocus) {
					xcursor = -(Comp1.getData() / 100 * 608) + 678;
					composicao();
					Comp2.setData(composicao);
				} else {
					xcursor = (Comp2.getData() / 100) * 608 + 70;
					composicao();
					Comp1.setData(100 - composicao);
				}
				if (Temp.getData() > 1000) {
					ycursor = (Temp.getData() - 1000) * -469 / 600 + 539;
				} else {
					Temp.setData(1000);
					ycursor = (Temp.getData() - 1000) * -469 / 600 + 539;
				}
			}
			if (tipo == 2) {
				if (Comp1.OnFocus) {
					xcursor = -(Comp1.getData() / 100 * 608) + 678;
					composicao();
					Comp2.setData(composicao);
				} else {
					xcursor = (Comp2.getData() / 100) * 608 + 70;
					composicao();
					Comp1.setData(100 - composicao);
				}
				ycursor = Temp.getData() * -469 / 350 + 539;
			}
			if (tipo == 3) {
				if (Comp1.OnFocus) {
					xcursor = (100 - Comp1.getData()) / 6.7f * 608 + 70;
					composicao();
					Comp2.setData(composicao);
				} else {
					xcursor = (Comp2.getData() / 6.7f) * 608 + 70;
					composicao();
					Comp1.setData(100 - composicao);
				}
				if (Temp.getData() > 400) {
					ycursor = (Temp.getData() - 400) * -469 / 1200 + 539;
				} else {
					Temp.setData(400);
					ycursor = (Temp.getData() - 400) * -469 / 1200 + 539;
				}
			}
			Fase();
			Alavanca();
			mouseDragged();
			countRedraw = 3;
		}
		Comp1.keyPressed();
		Comp2.keyPressed();
		Temp.keyPressed();
	}

	public void Alavanca() {
		c = -1;
		if (tipo == 1) {

			c = nicu.pixels[(int) ycursor * nicu.width + (int) xcursor];

			t = false;
			linha1 = 70;
			linha2 = 678;
			for (float x = xcursor; x > xinicio; x--) {
				c = nicu.pixels[(int) ycursor * nicu.width + (int) x];

				if ((c == -5172969) || (c == -14475488)) {

					if (!t) {
						linha1 = x;
					}
					t = true;
				}

			}
			t = false;
			for (float x = xcursor; x < xfim; x++) {
				c = nicu.pixels[(int) ycursor * nicu.width + (int) x];

				if ((c == -5172969) || (c == -14475488)) {

					if (!t) {
						linha2 = x;
					}
					t = true;
				}
			}
			t = false;
		}
		if (tipo == 2) {
			c = pbsn.pixels[(int) ycursor * pbsn.width + (int) xcursor];

			t = false;
			linha1 = 70;
			linha2 = 678;
			for (float x = xcursor; x > xinicio; x--) {
				c = pbsn.pixels[(int) ycursor * pbsn.width + (int) x];

				if ((c == -5172969) || (c == -14475488)) {

					if (!t) {
						linha1 = x;
					}
					t = true;
				}

			}
			t = false;
			for (float x = xcursor; x < xfim; x++) {
				c = pbsn.pixels[(int) ycursor * pbsn.width + (int) x];

				if ((c == -5172969) || (c == -14475488)) {

					if (!t) {
						linha2 = x;
					}
					t = true;
				}
			}
			t = false;
		}
		if (tipo == 3) {

			c = aco.pixels[(int) ycursor * aco.width + (int) xcursor];

			t = false;
			linha1 = 70;
			linha2 = 678;
			for (float x = xcursor; x > xinicio; x--) {
				c = aco.pixels[(int) ycursor * aco.width + (int) x];

				if ((c == -5172969) || (c == -14475488)) {

					if (!t) {
						linha1 = x;
					}
					t = true;
				}

			}
			t = false;
			for (float x = xcursor; x < xfim; x++) {
				c = aco.pixels[(int) ycursor * aco.width + (int) x];

				if ((c == -5172969) || (c == -14475488)) {

					if (!t) {
						linha2 = x;
					}
					t = true;
				}
			}
			t = false;
		}
		if (fase == "PERLITA") {
			if (xcursor < 140) {
				W2 = 1 - ((xcursor - 73) / 67);
				W1 = (-(xcursor - linha1) / (linha2 - linha1) + 1) - W2;
				println(W2);
			} else {
				W2 = (687 - xcursor) / 548;
				W1 = (-(linha2 - xcursor) / (linha2 - linha1)) + W2;
				println(W2);
			}
		} else if (fase == "ALFA+BETA") {
			if ((xcursor > 181) && xcursor <= 446.2f) {
				W2 = (linha2 - xcursor) / (linha2 - 181);
			} else if ((xcursor > 446.2f) && xcursor <= 661) {
				W2 = 1 - ((xcursor - linha1) / (661 - linha1));
			} else {
				W2 = (xcursor - linha1) / (linha2 - linha1);
			}
		} else {
			W2 = (xcursor - linha1) / (linha2 - linha1);
		}
	}

	public void composicao() {
		if (tipo == 1 || tipo == 2) {
			composicao = (xcursor - xinicio) * 100 / (xfim - xinicio);
		} else {
			composicao = (xcursor - xinicio) * 6.7f / (xfim - xinicio);
		}
	}

	public void temperatura() {
		if (tipo == 1) {
			temperatura = 600 * (ycursor - 539) / -469 + 1000;
		}
		if (tipo == 2) {
			temperatura = 300 * (ycursor - 539) / -402;
		}
		if (tipo == 3) {
			temperatura = 1200 * (ycursor - 539) / -469 + 400;
		}
	}

	class Button {

		int x, y, width, height;
		boolean over = false;
		boolean pressed = false;
		String texto;
		float c = 1.65f; // texto spacing
		float b = 3.5f; // shadow size
		int fontsize;
		int lines;
		int cols;
		boolean show;

		int Color = color(0);

		Button(int xc, int yc, int wi, int hi, String txt, boolean s) {
			x = xc;
			y = yc;
			width = wi;
			height = hi;
			texto = txt;
			show = s;
			fontsize = 16;

		}

		public void update() {
			if (mouseX >= x - width / 2 && mouseX <= x + width / 2 && mouseY >= y - height / 2
					&& mouseY <= y + height / 2) {
				over = true;

			} else {
				over = false;
			}
		}

		public boolean press() {
			if (over) {
				pressed = true;
				return true;
			}
			return false;
		}

		public void release() {
			pressed = false;
			fill(0);
		}

		public void display() {
			if (show) {
				int base = color(0xFFAAAAAA);

				int high = lerpColor(0xFF000000, base, 0.8f);
				int higher = lerpColor(0xFFFFFFFF, base, 0.8f);
				int inverse = color(255 - red(base), 255 - green(base), 255 - blue(base));
				beginShape(16);
				noStroke();
				// bordas esquerda e inferior
				if (pressed) {
					fill(lerpColor(inverse, higher, 0.9f));
				} else if (over) {
					fill(higher);
				} else {
					fill(high);
				}
				vertex(x - (width + b) / 2, y - (height + b) / 2);
				vertex(x - width / 2, y - height / 2);
				vertex(x - width / 2, y + height / 2);
				vertex(x - (width + b) / 2, y + (height + b) / 2);

				vertex(x - (width + b) / 2, y + (height + b) / 2);
				vertex(x - width / 2, y + height / 2);
				vertex(x + width / 2, y + height / 2);
				vertex(x + (width + b) / 2, y + (height + b) / 2);
				// bordas superior e direita
				if (pressed) {
					fill(lerpColor(inverse, high, 0.9f));
				} else if (over) {
					fill(high);
				} else {
					fill(higher);
				}
				vertex(x - (width + b) / 2, y - (height + b) / 2);
				vertex(x - width / 2, y - height / 2);
				vertex(x + width / 2, y - height / 2);
				vertex(x + (width + b) / 2, y - (height + b) / 2);

				vertex(x + (width + b) / 2, y - (height + b) / 2);
				vertex(x + width / 2, y - height / 2);
				vertex(x + width / 2, y + height / 2);
				vertex(x + (width + b) / 2, y + (height + b) / 2);
				endShape();
				if (pressed) {
					fill(lerpColor(inverse, high, 0.5f));
				} else if (over) {
					fill(lerpColor(high, base, 0.7f));
				} else {
					fill(base);
				}
				rectMode(3);
				rect(x, y, width, height);
				if (pressed) {
					fill(lerpColor(color((brightness(base) > 128) ? 0 : 255), base, 0.7f));
				} else if (over) {
					fill(lerpColor(color((brightness(base) > 128) ? 0 : 255), higher, 0.2f));
				} else {
					fill(lerpColor(color((brightness(base) > 128) ? 0 : 255), high, 0.2f));
				}
			}
			textAlign(3, 3);
			textFont(fontButton, fontsize);
			textLeading(fontsize);
			fill(Color);
			text(texto, x + c / 2, (y - 1.2f * b));
			rectMode(0);

			textFont(fontText, 20);
		}
	}

}
