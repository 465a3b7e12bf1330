import java.util.Locale;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;

public class Diagramas2 extends PApplet {

	String[][] polyControl = new String[17][2];
	String[][] polyScreen = new String[13][2];

	FloatNumberBox Comp1, Comp2, Temp;
	float xcursor = 70, ycursor = 70;
	float temperatura, composicao;

	PImage aco, nicu, pbsn, displayaco, displaynicu, displaypbsn;
	PImage[] icon;
	PImage exp1, exp2, exp3, exp4, exp5;

	PFont fontText, fontButton, fontTitle;

	Button explicar, back, temp, comp, etapaAvanca, etapaVolta, ajuda, language;
	boolean xlock, ylock, etapaEnd;

	Button[] diagrama;

	Credito credito;
	boolean ajudar = false, drag = false;
	int tipo = 0;

	int c;
	String fase = "LÍQUIDO";

	PGraphics pg, pgTexture, pgMask1, pgMask2, pgMask3, pgShape,lamelar;
	PImage piMask, textura, show;
	float[] raio;
	boolean flow;

	int etapa = 0;
	boolean explain = false;
	float linha1 = 0, linha2 = 0;
	float xinicio = 70, xfim = 678;
	float W1, W2;
	boolean t;
	PImage lamelar1, lamelar2, lamelar3;
	int lang = 0;

	boolean hideExplainBeta = false;
	int countRedraw = 0;

	public void setup() {
		size(925, 610);
		frameRate(24);
		hint(3);

		Locale.setDefault(Locale.US);

		nicu = loadImage("nicu.png");
		pbsn = loadImage("pbsn.png");
		aco = loadImage("aco.png");

		displaynicu = loadImage("nicu1.png");
		displaypbsn = loadImage("pbsn1.png");
		displayaco = loadImage("aco1.png");

		credito = new Credito();

		icon = new PImage[7];
		icon[0] = loadImage("icon1.png");
		icon[1] = loadImage("icon2.png");
		icon[2] = loadImage("icon3.png");
		icon[3] = loadImage("icon4.png");
		icon[4] = loadImage("icon5.png");
		icon[5] = loadImage("icon6.png");
		icon[6] = loadImage("icon7.png");

		exp1 = loadImage("exp1.png");
		exp2 = loadImage("exp2.png");
		exp3 = loadImage("exp3.png");
		exp4 = loadImage("exp4.png");
		exp5 = loadImage("exp5.png");

		fontButton = loadFont("ArialUnicodeMS-28.vlw");
		fontText = loadFont("ArialUnicodeMS-24.vlw");
		fontTitle = loadFont("ArialUnicodeMS-72.vlw");

		smooth();

		setText();

		Comp1 = new FloatNumberBox(displayaco.width, 212, 80, 20, 1, 2,
				100, 0, 0.01f, 1, 1, 0.125f, color(0));
		Comp2 = new FloatNumberBox(displayaco.width, 237, 80, 20, 1, 2,
				100, 0, 0.01f, 1, 1, 0.125f, color(0));

		Temp = new FloatNumberBox(displayaco.width, 152, 80, 20, 1, 2, 3000,
				0, 0.01f, 1, 1, 0.125f, color(0));

		diagrama = new Button[3];
		diagrama[0] = new Button(185, 270, 122, 40, polyControl[1][lang], true);
		diagrama[1] = new Button(470, 270, 122, 40, polyControl[2][lang], true);
		diagrama[2] = new Button(740, 270, 122, 40, polyControl[3][lang], true);

		explicar = new Button(aco.width + 3, 87, 80, 30, polyControl[4][lang], true);

		comp = new Button(displayaco.width + 107, 183, 75, 20, polyControl[6][lang], true);
		temp = new Button(displayaco.width + 107, 138, 75, 20, polyControl[6][lang], true);

		language = new Button(displayaco.width + 120, 580, 80, 30, "English", true);
		if (!hideExplainBeta) {
			ajuda = new Button(displayaco.width + 94, 87, 80, 30, polyControl[8][lang], true);
			back = new Button(displayaco.width + 51, 41, 80, 30, polyControl[5][lang], true);
		} else {
			ajuda = new Button(displayaco.width + 3, 87, 80, 30, polyControl[8][lang], true);
			back = new Button(displayaco.width + 100, 87, 80, 30, polyControl[5][lang], true);
		}

		etapaVolta = new Button(350, 430, 40, 20, "<<", true);
		etapaAvanca = new Button(400, 430, 40, 20, ">>", true);

		pg = createGraphics(100, 100, "processing.core.PGraphics2D");
		lamelar = createGraphics(150, 150, "processing.core.PGraphics2D");
		pgMask1 = createGraphics(100, 100, "processing.core.PGraphics2D");
		pgMask2 = createGraphics(100, 100, "processing.core.PGraphics2D");
		pgMask3 = createGraphics(100, 100, "processing.core.PGraphics2D");
		pgShape = createGraphics(100, 100, "processing.core.PGraphics2D");

		raio = new float[4];
	}

	public void draw() {
		noLoop();
		background(255);

		if (tipo == 0) {

			// seleção de diagramas
			fill(0);
			textFont(fontTitle, 48);
			textAlign(CENTER, CENTER);
			fill(31, 142, 0);
			text(polyScreen[0][lang], g.width / 2, 55);

			textFont(fontText, 20);
			textAlign(CENTER);
			textLeading(20);
			fill(0);
			text(polyScreen[1][lang], width / 2, 110);

			fill(31, 142, 0);
			text(polyScreen[2][lang], width / 2, 225);
			fill(0);

			textFont(fontText, 18);
			textAlign(LEFT);
			imageMode(CENTER);
			image(icon[0], width / 2 - 280, 350);
			image(icon[1], width / 2 + 8, 350);
			image(icon[2], width / 2 + 280, 350);
			imageMode(CORNER);
			textSize(13);
			textLeading(14);
			text(polyScreen[3][lang], (width / 2) - 346, height * 3 / 4
					- 40, 695, 400);

			variable("Tabela das Fases", 
				"Nomeia as fases presentes na liga, apresenta a fração percentual em peso dessas fases e fornece sua composição em termos da fração percentual em peso dos componentes presentes na fase.", 
				436, 529, 13,
				380, 427, 210, 87);
			variable("Janela das Microestruturas", 
				"Representação visual semiquantitativa da microestrutura da liga.",
				592, 529, 13,
				590, 483, 230, 33);
			variable("Tabela das Microestuturas", 
				"Nomeia as microestruturas presentes e fornece sua fração percentual em peso na liga.", 
				338,543, 13,
				338, 545, 230, 33);

			manageButtons();
			credito.display();

		} else {

			credito.showCred = false;

			textAlign(CENTER, CENTER);

			if (tipo == 1) {
				image(displaynicu, 0, 0);

				fill(177, 17, 23);
				textFont(fontText, 16);
				text("Líquido", 253, 190);
				text("Sólido \u0251", 495, 413);

				pushMatrix();
				translate(268, 360);
				rotate(-0.48332196f);
				text("Linha Líquidus", 0, -28);
				text("Linha Solidus", 0, 23);
				popMatrix();

				fill(31, 142, 0);
				textFont(fontTitle, 24);
				text(polyScreen[4][lang], aco.width / 2, 35);

				fill(0);
				textFont(fontButton, 14);
				if (!explain) {
					// rótulos dos eixos
					for (int i = 67; i <= 539; i += 78) {
						text(100 * (600 * (i - 539) / -46900 + 10), 50, i);
					}

					for (int i = 70; i <= 690; i += 122) {
						text(20 * (i - 70) / 122, i, 550, i);
					}
					textFont(fontButton, 20);
					text(polyScreen[7][lang], displayaco.width / 2,
							displayaco.height - 30);

					textAlign(LEFT);
					pushMatrix();
					rotate(-HALF_PI);
					textFont(fontButton, 20);
					text(polyControl[0][lang], -(displayaco.width / 2) + 10, 30);
					popMatrix();
				}

				fill(0);
				textFont(fontText, 18);
				textAlign(CENTER, CENTER);
				textLeading(16);
				
				text(polyControl[16][lang], 758,179);
				text("Cu", 801,210);
				text("Ni", 799,234);

				text(polyControl[15][lang], 758,135);
				text("\u00baC", 801,148);

			}

			if (tipo == 2) {
				fill(31, 142, 0);
				textFont(fontTitle, 24);
				text(polyScreen[5][lang], aco.width / 2, 35);

				textFont(fontButton, 14);
				image(displaypbsn, 0, 0);

				fill(177, 17, 23);

				textFont(fontText, 16);

				text("Líquido", 475, 166);
				text("Líquido+\u0251", 264, 248);
				text("Líquido+β", 602, 266);
				text("\u0251", 110,267);
				text("β", 670, 296);
				text("\u0251+β", 414, 396);

				fill(0);

				if (!explain) {
					// rótulos dos eixos
					for (int i = 136; i <= 539; i += 134) {
						text(300 * (i - 539) / -4020 * 10, 50, i);
					}

					for (int i = 70; i <= 690; i += 122) {
						text(20 * (i - 70) / 122, i, 550, i);
					}
					textFont(fontButton, 20);
					text(polyScreen[8][lang], displayaco.width / 2,
							displayaco.height - 30);

					textAlign(LEFT);
					pushMatrix();
					rotate(-HALF_PI);
					textFont(fontButton, 20);
					text(polyControl[0][lang], -(displayaco.width / 2) + 10, 30);
					popMatrix();
				}

				textAlign(CENTER, CENTER);

				fill(0);

				textFont(fontText, 18);
				textLeading(16);
				text(polyControl[16][lang], 758, 179);
				text("Pb", 801, 210);
				text("Sn", 801, 234);

				text(polyControl[15][lang], 758,135);
				text("\u00baC", 801,148);

			}

			if (tipo == 3) {
				fill(31, 142, 0);
				textFont(fontTitle, 24);
				text(polyScreen[6][lang], aco.width / 2, 35);
				image(displayaco, 0, 0);

				fill(177, 17, 23);

				textFont(fontText, 12);
				text("Líquido", 486, 180);
				text("Fe₃C+Líquido", 579, 233);
				
				text("γ+Líquido", 272, 195);

				fill(0);

				textFont(fontButton, 14);

				if (!explain) {
					// rótulos dos eixos
					for (int i = 70; i <= 539; i += 78) {
						text(100 * (1200 * (i - 539) / -46900 + 4), 50, i);
					}

					for (int i = 70; i <= 690; i += 91) {
						text((i - 70) / 91, i, 550, i);
					}
					textFont(fontButton, 20);
					text(polyScreen[9][lang], displayaco.width / 2,
							displayaco.height - 30);

					textAlign(LEFT);
					pushMatrix();
					rotate(-HALF_PI);
					textFont(fontButton, 20);
					text(polyControl[0][lang], -(displayaco.width / 2) + 10, 30);
					popMatrix();
				}

				textAlign(CENTER, CENTER);

				fill(0);

				textFont(fontText, 18);
				textLeading(16);
				
				text(polyControl[16][lang], 758,179);
				text("Fe", 800,210);
				text("C", 796,234);

				text(polyControl[15][lang], 758,135);
				text("\u00baC", 801,148);

			}

			fill(0);
			Desenho(W2, fase);
			image(pg, displayaco.width - 35, 260, 180, 120);

			if (fase == "TRANSIÇÃO\nDE FASES") {
				pg.background(255);
				pg.fill(0);
				fill(255);
				strokeWeight(1.2f);
				rect(716, 262, 176, 116);
				fill(0);
				textAlign(CENTER, CENTER);
				textFont(fontText, 16);
				textLeading(16);
				
				if (!explain || ((tipo != 3 || etapa > 2) && (tipo != 2 || etapa >= 2))) {
				    if(lang == 0)
					    text("Transição de\nFases", 801, 320);
					if(lang == 1)
					    text("Phase\nTransition", 801, 320);
				}
				textAlign(LEFT);
			}

			if (fase == "LÍQUIDO") {

				pg.background(255);
				pg.fill(0);
				fill(240);
				strokeWeight(1.2f);
				rect(716, 262, 176, 116);

				fill(0);
				textAlign(CENTER, CENTER);
				textFont(fontText, 16);
				text("Líquido", 801, 320);
				DrawGrao(pg,0,0);
				textAlign(LEFT);
			}

			stroke(0, 240);
			line(linha1, ycursor, linha2, ycursor);

			fill(0);
			ellipse(xcursor, ycursor, 5, 5);

			tabela(displayaco.width - 35, 390);

			if (explain) {
				Fase();
				explicacao();
				explicar.texto = polyControl[9][lang];
				redraw();
			} else
				explicar.texto = polyControl[10][lang];

			manageButtons();

			if (ajudar) {
				ajuda.texto = polyControl[11][lang];
				
				fill(240, 240);
				noStroke();
				rect(257, 53, 425, 426);
				
				fill(0);
				textFont(fontText, 24);
				text("Ajuda", 305, 270);
				textFont(fontText, 14);
				textLeading(12);
				textAlign(LEFT);
				stroke(0);
				

				text("Clique para voltar à tela inicial", 365, 55, 300, 300);
				line(560,65,748,41);
				
				
				text("Clique para exibir uma explicação sobre o diagrama de fases", 365, 75, 306, 300);
				line(635,87,702,92);
				
				
				text("Temperatura da liga: clique na caixa de texto e digite uma temperatura no intervalo mostrado no diagrama ou controle arrastando o cursor sobre o diagrama", 365, 113, 300, 300);
				line(666,148,706,147);
				
				text("Clique para travar a temperatura da liga", 365, 166, 300, 300);
				line(622,173,806,148);
				
				
				text("Composição da liga: clique nas caixas de texto e digite uma composição (em peso) para cada elemento da liga ou controle arrastando o cursor sobre o diagrama", 365, 184,300, 300);
				line(660,210,703,214);
				
				text("Clique para travar a composição da liga", 365, 237, 300, 300);
				line(620,248,806,192);
				
				
				text("Representação visual qualitativa da microestrutura da liga, baseada nas fases presentes na liga (cor) e em suas frações relativas (área ocupada), calculadas pela Regra da Alavanca", 365, 255,300, 300);
				line(639,284,707,321);
				
				text("Fase: nomeia as fases presentes na liga. A cor de fundo da célula corresponde à cor utilizada para representar a fase na janela das microestruturas\nFração (%p): fração percentual em peso das diferentes fases presentes na liga\nComposição (%p): composição das fases, expressa em termos da fração percentual em peso dos componentes presentes na fase\nObservação: Todos os valores numéricos foram calculados utilizando-se a Regra da Alavanca ", 365, 320,300, 300);
				line(653,385,710,402);
				if ((fase == "ALFA+BETA")|| (fase == "PERLITA")||(fase == "AUSTENITA+CEMENTITA")){ 
						fill(240, 240);
						noStroke();
						
						rect(257, 478, 425, 110);
						
						fill(0);
				text("Microestrutura: nomeia as microestruturas presentes na liga. O padrão utilizado para o fundo da célula corresponde ao padrão utilizado para representar a microestrutura na janela das microestruturas\nFração (%p): fração percentual em peso das diferentes microestruturas presentes na liga, obtidas com base na Regra da Alavanca", 365, 475,300, 300);
				stroke(0);
				line(660,518,710,500);
				
				}

				
			}else {
				ajuda.texto = polyControl[12][lang];
			}
		}
		if (explain) {
			if (flow) {
				loop();
				composicao();
				temperatura();
				Alavanca();
				Temp.setData(temperatura);

				Comp1.setData(100.0f - composicao);
				Comp2.setData(composicao);
			} else {
				if (countRedraw == 0)
					noLoop();
				else {
					countRedraw--;
					loop();
					composicao();
					temperatura();
					Fase();
					Alavanca();
					Temp.setData(temperatura);

					Comp1.setData(100.0f - composicao);
					Comp2.setData(composicao);
				}
			}
		}
	}

	boolean moving = false;
	float Agrao;

	public void mouseMoved() {
		if (tipo == 0) {
			redraw();
		} else {
			if (mouseY > 19 && mouseY < 250 && mouseX > 690 && mouseX < 914)
				redraw();
			if (explain)
				redraw();
		}
	}

}
