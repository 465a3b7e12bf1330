import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class Diagramas2 extends PApplet {
	// variaveis para digitacao de numeros - caixas de textos
	FloatNumberBox Comp1;
	FloatNumberBox Comp2;
	// temperatura
	FloatNumberBox Temp;
	float xcursor = 70, ycursor = 70; // coordenadas cursor
	// armazenar temperatura e composicao para linha da tela
	float temperatura;
	float composicao;
	// Aco
	PImage displayaco;
	PImage exp1, exp2, exp3, exp4, exp5; // imagens do programa
	PFont fontText, fontButton;
	boolean etapaEnd;
	int tipo = 0;
	String fase = "LÍQUIDO";
	PImage show;
	boolean flow; // barra de fluxo
	int etapa = 0; // controle geral das etapas
	float linha1 = 0, linha2 = 0; // Linhas para alfa X Liquido
	// Customizacao com ingles
	int lang = 0; // 0 portugues, 1 ingles
	String[][] polyExplain = new String[30][2]; // 30 paginas - explicacoes em portugues e inglês
	String[][] polyControl = new String[17][2]; // poly button,label + ddlb
	String[][] polyScreen = new String[13][2]; // poly para telas

	// metodo padrao para explicacoes
	public void explicacao() {

		textFont(fontText, 18);
		etapaEnd = false;
		Temp.setData(temperatura);
		Comp1.setData(100 - composicao);
		Comp2.setData(composicao);

		if (tipo == 1) { // TELA DE aco estrutural

			if (fase == "LÍQUIDO+ALFA") {
				patternLine((int) linha1, (int) ycursor, (int) linha1, 539, 21845, 4);
				patternLine((int) linha2, (int) ycursor, (int) linha2, 539, 21845, 4);
				stroke(54, 210, 70);
				fill(54, 210, 70);
				textFont(fontText, 14);
				text("P", (xcursor + linha1) / 2, 462);
				line(linha1, 462, xcursor, 462);
				fill(210, 54, 70);
				text("Q", (linha2 + xcursor) / 2, 462);
				fill(0);
				textFont(fontText, 12);
				text("C", linha1 - 8, 537);
				text("C", linha2 + 6, 537);
				text("C", xcursor + 5, 537);
				sub("L", fontText, 14, linha1 - 1, 539);
				sub("α", fontText, 14, linha2 + 13, 539);
				sub("0", fontText, 14, xcursor + 10, 539);
				stroke(210, 54, 70);
				line(xcursor, 462, linha2, 462);
				fill(0);
				stroke(0);
				textFont(fontText);
			}

			patternLine((int) xcursor, (int) ycursor, (int) xcursor, 539, 21845, 4);

			if (etapa == 2 && !flow) { // ciclo para linhas de composicao
				line((int) xcursor, (int) ycursor, 355, (int) ycursor);
				patternLine(354, (int) ycursor, 354, 539, 21845, 4);
			}
			if (etapa == 5 && !flow) { // ciclo para linhas de composicao
				line((int) xcursor, (int) ycursor, 220, (int) ycursor);
				patternLine(220, (int) ycursor, 220, 539, 21845, 4);
				patternLine(220, (int) ycursor, 70, (int) ycursor, 21845, 4);
			}

			textFont(fontText, 11);
			pushMatrix(); // iniciar rotacao
			translate(170, 360);
			rotate(-PI / 6);
			popMatrix();
			show = g.get(170, 290, 201, 270);
			// tela geral sobre a tela
			// criar borda
			fill(15, 50);
			rect(0, 0, width, height);
			// tela parcial brancas
			fill(255, 240); // transparencia 240
			rect(70, 70, 608, 469);
			fill(0);
			textFont(fontText, 16);
			textLeading(16); // espacamento entre linhas
			textAlign(LEFT);

			image(show, 71, 140, show.width * 1.2f, show.height * 1.2f);

			// textos
			if (etapa == 0) {
				xcursor = 283;
				ycursor = 304;
				text(polyExplain[0][lang], 325, 135, 320, 1000);
			}
			if (etapa == 1) {
				text(polyExplain[1][lang], 325, 135, 320, 1000);

				if (flow) {
					redraw();
					if (ycursor < 335) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					patternLine(207, 195, 69, 195, 21845, 4);
					pushStyle();
					textFont(fontButton, 12);
					text("1261", 42, 200);
					popStyle();
					xcursor = 283;
					ycursor = 335;
				}
			}

			if (etapa == 2) {
				text(polyExplain[2][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 335) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					patternLine(207, 195, 69, 195, 21845, 4);
					pushStyle();
					textFont(fontButton, 12);
					text("1261", 42, 200);
					text("46", 285, 451);
					popStyle();
					xcursor = 283;
					ycursor = 335;

				}

			}

			if (etapa == 3) {
				fill(0);
				text(polyExplain[3][lang], 325, 135, 320, 1000);

				if (flow) {
					if (ycursor <= 352) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					xcursor = 283;
					ycursor = 352;
				}
			}

			if (etapa == 4) {

				fill(0);
				text(polyExplain[4][lang], 325, 135, 320, 1000);
				fill(0);
				sub("0", fontText, 16, 607, 155);
				sub("0", fontText, 16, 413, 171);
				sub("L", fontText, 16, 441, 171);
				sub("α", fontText, 16, 508, 171);
				sub("0", fontText, 16, 537, 171);
				sub("α", fontText, 16, 570, 187);
				sub("L", fontText, 16, 609, 187);
				sub("α", fontText, 20, 340, 240);
				sub("L", fontText, 20, 340, 286);
				div("P", "P+Q", 396, 230);
				div("Q", "P+Q", 396, 280);

				if (flow) {
					if (ycursor < 352) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					ycursor = 352;
				}
			}

			if (etapa == 5) {

				text(polyExplain[5][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 371) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					xcursor = 283;
					ycursor = 371.7f;
				}

			}

			if (etapa == 6) {
				etapaEnd = true;
				// regra das margens na tela
				text(polyExplain[6][lang], 325, 135, 320, 1000);

				if (flow) {
					if (ycursor < 393) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					ycursor = 393;
				}

			}
			if (etapa > 6) {
				etapa = 6;
			}

			textFont(fontButton, 12);
			text("1000", 42, 442);
			text("1100", 42, 350);
			text("1200", 42, 253);
			text("1300", 42, 162);
			text("20", 93, 451);
			text("40", 237, 451);
			if (fase != "LÍQUIDO+ALFA") {
				text("35", 200, 451);
			}

			if (etapa == 5 && !flow) {
				text("1214", 42, 241);
				text("24", 125, 451);
			}

			textFont(fontButton, 18);
			text(polyScreen[7][lang], 112, 472);
			textAlign(LEFT);
			pushMatrix();
			rotate(-PI / 2);
			text(polyControl[0][lang], -displayaco.width / 2 + 10, 30);

			popMatrix();

		} // fim aco estrutural

		if (tipo == 2) { // tela do diagrama eutetico
			patternLine(83, 70, 83, 500, 21845, 4);
			patternLine(179, 70, 179, 500, 21845, 4);
			patternLine(446, 70, 446, 500, 21845, 4);
			patternLine(661, 70, 661, 500, 21845, 4);
			patternLine(670, 70, 670, 500, 21845, 4);

			textFont(fontText, 16);
			textLeading(16); // espacamento entre linhas
			fill(0);
			text("C", 84, 510);
			sub("1", fontText, 16, 84 + 8, 511);
			text("C", 184, 510);
			sub("2", fontText, 16, 184 + 8, 511);
			text("C", 447, 510);
			sub("3", fontText, 16, 447 + 8, 511);
			text("C", 655, 510);
			sub("4", fontText, 16, 655 + 8, 511);
			text("C", 672, 510);
			sub("5", fontText, 16, 672 + 9, 511);

			if (etapa == 4 || etapa == 5) { // buscar linha de solvus

				fill(177, 17, 23);
				textFont(fontText, 16);
				pushMatrix();
				translate(130, 328);
				rotate(-PI / 4);
				text("Solvus", 0, 0);
				popMatrix();
			}

			if (etapa >= 6 && etapa <= 9) {
				show = g.get(520, 70, 180, 469);

			} else if (etapa < 6) {
				show = g.get(((int) xcursor) - 70, 70, 201, 469);
			}

			if (etapa == 10 || etapa == 11) {
				show = g.get(((int) xcursor) - 80, 70, 200, 469);
			}
			if (etapa >= 12) {
				show = g.get(((int) xcursor) - 113, 70, 230, 469);
			}
			// criar borda
			fill(15, 50);
			rect(0, 0, width, height);
			// tela parcial
			fill(255, 240);
			rect(70, 70, 608, 469);
			textAlign(LEFT);
			fill(0);

			if (etapa == 0) {
				xcursor = 448;
				ycursor = 292;
				textFont(fontText, 14);
				textLeading(14);
				text(polyExplain[7][lang], 80, 95, 210, 1000);
				image(exp1, 295, 113, 380, 310);
				flow = false;

			}
			if (etapa == 1) {
				xcursor = 448;
				ycursor = 292;
				textFont(fontText, 14);
				textLeading(14);
				text(polyExplain[8][lang], 80, 135, 210, 1000);
				image(exp2, 285, 113, 380, 310);
				flow = false;
			}

			// textos

			textFont(fontText, 14);
			textLeading(14);

			if (etapa == 2) {

				text(polyExplain[9][lang], 325, 135, 320, 1000);
				sub("liga", fontText, 16, 426, 180);
				sub("liga", fontText, 16, 396, 249);
				sub("1", fontText, 16, 435, 249);
				sub("1", fontText, 16, 497, 249);

				xcursor = 83;
				ycursor = 99;
				flow = false;

			}
			if (etapa == 3) {
				text(polyExplain[9][lang], 325, 135, 320, 1000);
				sub("liga", fontText, 16, 426, 180);
				sub("liga", fontText, 16, 396, 249);
				sub("1", fontText, 16, 435, 249);
				sub("1", fontText, 16, 497, 249);
				if (flow) {
					if (ycursor < 467) {
						ycursor = ycursor + 3;
					} else {
						flow = false;
					}
				} else {
					xcursor = 83;
					ycursor = 467;
					flow = false;
				}
			}

			if (etapa == 4) {
				xcursor = 131;
				ycursor = 116;
				text(polyExplain[10][lang], 325, 135, 320, 1000);
				sub("1", fontText, 16, 369, 152);
				sub("liga", fontText, 16, 400, 152);
				sub("2", fontText, 16, 437, 152);
				if (flow) {
					if (ycursor < 154) {
						ycursor += 3;
					} else {
						flow = false;
						ycursor = 154;
					}
				} else {
					flow = false;
					ycursor = 154;

				}
			}
			if (etapa == 5) {

				text(polyExplain[10][lang], 325, 135, 320, 1000);
				sub("1", fontText, 16, 369, 152);
				sub("liga", fontText, 16, 400, 152);
				sub("2", fontText, 16, 437, 152);
				if (flow) {
					if (ycursor < 418) {
						ycursor += 3;
					} else {
						flow = false;
						xcursor = 131;
						ycursor = 418;
					}
				} else {
					xcursor = 131;
					ycursor = 418;

				}
			}

			if (etapa == 6) {
				xcursor = 670;
				ycursor = 116;
				text(polyExplain[22][lang], 325, 135, 320, 1000);
				sub("5", fontText, 16, 336, 179);
				sub("liga", fontText, 16, 367, 179);
				sub("5", fontText, 16, 513, 179);
				flow = false;

			}
			if (etapa == 7) {
				if (flow) {
					if (ycursor < 467) {
						ycursor += 3;
					} else {
						flow = false;
					}
				} else {
					xcursor = 670;
					ycursor = 467;
					flow = false;

				}
				text(polyExplain[22][lang], 325, 135, 320, 1000);
				sub("5", fontText, 16, 336, 179);
				sub("liga", fontText, 16, 367, 179);
				sub("5", fontText, 16, 513, 179);
			}
			if (etapa == 8) {
				xcursor = 665;
				ycursor = 116;
				text(polyExplain[24][lang], 325, 135, 320, 1000);
				sub("4", fontText, 16, 368, 152);
				sub("liga", fontText, 16, 399, 152);
				sub("5", fontText, 16, 440, 152);
				flow = false;
			}
			if (etapa == 9) {
				if (flow) {
					if (ycursor < 467) {
						ycursor += 3;
					} else {
						flow = false;
					}
				} else {
					xcursor = 665;
					ycursor = 467;
					flow = false;

				}
				text(polyExplain[25][lang], 325, 135, 320, 1000);

				sub("4", fontText, 16, 368, 152);
				sub("liga", fontText, 16, 399, 152);
				sub("5", fontText, 16, 440, 152);

			}

			// fluxos
			if (etapa == 10) {
				xcursor = 446.2f;
				ycursor = 261;
				sub("liga", fontText, 16, 336, 180);
				sub("3", fontText, 16, 377, 180);
				sub("3", fontText, 16, 417, 236);
				sub("2", fontText, 16, 455, 249);
				sub("4", fontText, 16, 352, 265);
				textFont(fontText, 14);
				textLeading(14);

				// fluxos
				text(polyExplain[11][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 304) {
						ycursor += 2;
					} else {
						flow = false;

					}
				} else {
					xcursor = 446.2f;
					ycursor = 418;
					flow = false;
				}
			}
			if (etapa == 11) {

				text(polyExplain[11][lang], 325, 135, 320, 1000);
				sub("liga", fontText, 16, 336, 180);
				sub("3", fontText, 16, 377, 180);
				sub("3", fontText, 16, 417, 236);
				sub("2", fontText, 16, 455, 249);
				sub("4", fontText, 16, 352, 265);

				if (flow) {
					if (ycursor < 304) {
						ycursor += 2;
					} else {
						flow = false;

					}
				} else {
					xcursor = 446.2f;
					ycursor = 304;
					flow = false;
				}
			}

			if (etapa == 12) {

				xcursor = 251.7f;
				ycursor = 171;
				fill(0);
				text(polyExplain[12][lang], 325, 135, 320, 1000);
				sub("2", fontText, 16, 335, 179);
				sub("liga", fontText, 16, 366, 179);
				sub("3", fontText, 16, 407, 179);
			}

			if (etapa == 13) {
				text(polyExplain[12][lang], 325, 135, 320, 1000);
				sub("2", fontText, 16, 335, 179);
				sub("liga", fontText, 16, 366, 179);
				sub("3", fontText, 16, 407, 179);

				if (flow) {
					if (ycursor < 290) {
						ycursor += 2;
					} else {
						flow = false;

					}
				} else {
					xcursor = 251.7f;
					ycursor = 290;
					flow = false;
				}
			}

			if (etapa == 14) {
				fill(0);
				text(polyExplain[13][lang], 325, 135, 320, 1000);
				sub("2", fontText, 16, 482, 166);
				sub("liga", fontText, 16, 512, 166);
				sub("3", fontText, 16, 553, 166);
				if (flow) {
					if (ycursor < 303) {
						ycursor += 1;
					} else {
						flow = false;

					}
				} else {
					xcursor = 251.7f;
					ycursor = 303;
					flow = false;
				}
			}

			if (etapa == 15) {
				xcursor = 550;
				ycursor = 171;
				fill(0);
				text(polyExplain[26][lang], 325, 135, 320, 1000);
				sub("3", fontText, 16, 335, 179);
				sub("liga", fontText, 16, 366, 179);
				sub("4", fontText, 16, 407, 179);

			}

			if (etapa == 16) {
				fill(0);
				text(polyExplain[26][lang], 325, 135, 320, 1000);
				sub("3", fontText, 16, 335, 179);
				sub("liga", fontText, 16, 366, 179);
				sub("4", fontText, 16, 407, 179);
				if (flow) {
					if (ycursor < 290) {
						ycursor += 2;
					} else {
						flow = false;

					}
				} else {
					xcursor = 550;
					ycursor = 290;
					flow = false;
				}
			}

			if (etapa == 17) {
				fill(0);
				etapaEnd = true;
				text("Para temperaturas imediatamente inferiores à temperatura eutética e C  < C     < C , a micro-"
						+ " estrutura do sólido é composta de partículas do sólido β proeutético, imersas em um sólido "
						+ "de microestrutura eutética.", 325, 135, 320, 1000);
				sub("3", fontText, 16, 482, 166);
				sub("liga", fontText, 16, 512, 166);
				sub("4", fontText, 16, 553, 166);
				if (flow) {
					if (ycursor < 303) {
						ycursor += 1;
					} else {
						flow = false;

					}
				} else {
					xcursor = 550;
					ycursor = 303;
					flow = false;
				}
			}

			if (etapa > 17) {
				etapa = 17;
			}
			// tela icones superior
			if (etapa >= 2) {

				image(show, 71, 140, 201, 324);

				textFont(fontButton, 12);
				text("100", 50, 373);
				text("200", 50, 282);
				text("300", 50, 187);

				if (etapa == 2 || etapa == 3) {
					text("0", 127, 475);
					text("10", 186, 475);
					text("20", 245, 475);

				}
				if (etapa == 4 || etapa == 5) {
					text("0", 76, 475);
					text("10", 134, 475);
					text("20", 194, 475);
					text("30", 254, 475);
				}
				if ((etapa >= 6) && (etapa <= 9)) {
					text("80", 105, 475);
					text("90", 173, 475);
					text("100", 240, 475);
				}

				if (etapa == 10 || etapa == 11) {
					text("60", 132, 475);
					text("70", 192, 475);
					text("80", 250, 475);
				}

				if (etapa == 12 || etapa == 13 || etapa == 14) {
					text("20", 109, 475);
					text("30", 165, 475);
					text("40", 218, 475);
				}
				if (etapa == 15 || etapa == 16 || etapa == 17) {
					text("70", 114, 475);
					text("80", 168, 475);
					text("90", 221, 475);
				}
				textFont(fontButton, 18);
				text(polyScreen[8][lang], 110, 500);
				textAlign(LEFT);
				pushMatrix();
				rotate(-PI / 2);
				text(polyControl[0][lang], -displayaco.width / 2 + 10, 30);
				popMatrix();

			}

		}

		if (tipo == 3) {// tela de ferro

			// textos
			textFont(fontText, 12);
			textLeading(12); // espacamento entre linhas
			fill(0);

			if (etapa == 5 || etapa == 6 || etapa == 7 || etapa == 8) {
				patternLine(100, 350, 100, 540, 21845, 4); // etapa 5
				text("C", 96, 345);
				sub("1", fontText, 12, 96 + 7, 347);
				textFont(fontText, 10);
				textLeading(10);
				fill(177, 17, 23);
				pushMatrix();
				translate(118, 392);
				rotate(PI / 4.5f);
				text("Solvus", 0, 0);
				popMatrix();
			}
			if (etapa == 3 || etapa == 4) {
				patternLine(139, 350, 139, 540, 21845, 4); // etapa 3
				text("C", 135, 345);
				sub("2", fontText, 12, 135 + 8, 347);

			}

			if (etapa == 9 || etapa == 10) {
				patternLine(180, 350, 179, 540, 21845, 4); // etapa 9
				text("C", 175, 345);
				sub("3", fontText, 12, 175 + 7, 347);
				textFont(fontText, 10);
				textLeading(10);
				fill(177, 17, 23);
				pushMatrix();
				translate(150, 392);
				rotate(-PI / 3.5f);
				text("Solvus", 0, 0);
				popMatrix();

			}
			if (etapa > 10) {
				patternLine(463, 120, 463, 540, 21845, 4); // etapa 11
				text("C", 655, 510);
				sub("4", fontText, 12, 655 + 5, 511);

			}

			fill(177, 17, 23);
			textSize(12);
			text("γ", 115, 348);
			text("γ+Fe₃C", 195, 380);
			text("α+Fe₃C", 140, 500);
			fill(0);

			if (etapa == 11 || etapa == 12) {
				show = g.get(390, 180, 160, 208);

			} else if (etapa > 12) {
				show = g.get(390, 260, 160, 208);

			} else {
				show = g.get(70, 332, 160, 208);
			}
			// criar borda
			fill(15, 50);
			rect(0, 0, width, height);
			// tela parcial
			fill(255, 240); // transparencia 240
			rect(70, 70, 608, 469);

			fill(0);
			textAlign(LEFT);
			textFont(fontText, 16);
			textLeading(16); // espacamento entre linhas

			if (etapa == 0) {
				image(exp3, 71, 71, 607, 468);

				xcursor = 140;
				ycursor = 410;
				fase = "TRANSIÇÃO\nDE FASES";

			}
			if (etapa == 1) {
				image(exp4, 72, 117, 361, 286);
				text(polyExplain[28][lang], 437, 95, 226, 1000);
				xcursor = 140;
				ycursor = 410;

			}

			if (etapa == 2) {
				image(exp5, 72, 117, 361, 286);
				text(polyExplain[29][lang], 437, 115, 226, 1000);
				sub("1", fontText, 16, 568, 230);
				sub("2", fontText, 16, 596, 230);
				sub("3", fontText, 16, 625, 230);
				sub("4", fontText, 16, 462, 247);

				xcursor = 140;
				ycursor = 410;

			}

			if (etapa == 3) {
				xcursor = 139;
				ycursor = 360;
				sub("2", fontText, 16, 426, 187);
				text(polyExplain[15][lang], 325, 135, 320, 1000);
			}
			if (etapa == 4) {
				sub("2", fontText, 16, 426, 187);
				if (flow) {
					if (ycursor < 412) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					xcursor = 139;
					ycursor = 412;
				}
				text(polyExplain[15][lang], 325, 135, 320, 1000);
			}
			if (etapa == 5) {
				xcursor = 100;
				ycursor = 357;
				sub("1", fontText, 16, 593, 173);
				text(polyExplain[16][lang], 325, 135, 320, 1000);
			}
			if (etapa == 6) {

				text(polyExplain[17][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 381) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					xcursor = 100;
					ycursor = 381;
					flow = false;
				}
			}
			if (etapa == 7) {
				text(polyExplain[17][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 404) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					xcursor = 100;
					ycursor = 404;
					flow = false;
				}
			}
			if (etapa == 8) {
				text(polyExplain[18][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 412) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					xcursor = 100;
					ycursor = 412;
					flow = false;
				}
			}
			if (etapa == 9) {
				sub("1", fontText, 16, 427, 187);
				sub("3", fontText, 16, 657, 187);
				xcursor = 180;
				ycursor = 348;
				flow = false;
				text(polyExplain[19][lang], 325, 135, 340, 1000);
			}

			if (etapa == 10) {
				sub("1", fontText, 16, 427, 187);
				sub("3", fontText, 16, 657, 187);
				text(polyExplain[19][lang], 325, 135, 340, 1000);

				if (flow) {
					if (ycursor < 412) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					xcursor = 180;
					ycursor = 412;
					flow = false;
				}
			}

			if (etapa == 11) {
				xcursor = 463;
				ycursor = 218;
				text(polyExplain[20][lang], 325, 135, 320, 1000);

			}
			if (etapa == 12) {
				text(polyExplain[20][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 386) {
						ycursor += 3;
					} else {
						flow = false;
					}
				} else {
					xcursor = 463;
					ycursor = 386;
				}

			}
			if (etapa == 13) {
				etapaEnd = true;
				text(polyExplain[21][lang], 325, 135, 320, 1000);
				if (flow) {
					if (ycursor < 414) {
						ycursor += 2;
					} else {
						flow = false;
					}
				} else {
					xcursor = 463;
					ycursor = 414;
				}

			}
			if (etapa > 13) {
				etapa = 13;
			}
			// tela icones superior
			if (etapa > 2) {
				image(show, 71, 140, show.width * 1.2f, show.height * 1.2f);
			}

			// eixo carbono
			if (etapa > 10) {
				textFont(fontButton, 12);
				text("1000", 43, 388);
				text("1100", 43, 290);
				text("1200", 43, 197);
				text("4", 117, 400);
				text("5", 229, 400);
				textFont(fontButton, 18);
				text(polyScreen[9][lang], 87, 416);
				textAlign(LEFT);
				pushMatrix();
				rotate(-PI / 2);
				text(polyControl[0][lang], -displayaco.width / 2 + 10, 30);
				popMatrix();
			} else if (etapa >= 3) {
				textFont(fontButton, 12);
				text("400", 50, 388);
				text("500", 50, 300);
				text("600", 50, 204);
				text("0", 70, 400);
				text("1", 176, 400);
				textFont(fontButton, 18);
				text(polyScreen[9][lang], 87, 416);
				textAlign(LEFT);
				pushMatrix();
				rotate(-PI / 2);
				text(polyControl[0][lang], -displayaco.width / 2 + 10, 30);
				popMatrix();
			}
		}

	}

}
