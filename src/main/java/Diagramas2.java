/*
 * Runs an interactive phase-diagram sketch: a selection screen leads to three diagram screens,
 * each with a cursor, number boxes, a microstructure window and a phase table. The cursor's pixel
 * position is the shared state. Drags, typed values and explanation steps move it, and composicao
 * and temperatura convert it. Fase names the phase from the colour of that pixel in a separate
 * colour-coded map image. Alavanca scans that map row for the tie-line ends and the lever fraction
 * W2; it reads fase, so Fase must run first. draw renders from that state through Desenho and
 * tabela. Each frame starts with noLoop, so handlers call redraw.
 */
import java.awt.event.KeyEvent;
import java.util.Locale;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;

public class Diagramas2 extends PApplet {

	/**
	 * Button and label strings indexed as [id][lang]; setText fills column 0 with Portuguese and
	 * column 1 with English, and ids 0 to 16 are all used.
	 */
	String[][] polyControl = new String[17][2];
	/**
	 * Screen titles, axis captions, instructions and credits text indexed as [id][lang], ids 0 to
	 * 12, filled by setText.
	 */
	String[][] polyScreen = new String[13][2];

	/**
	 * Comp1 holds the first component's percentage (100 - composicao), Comp2 holds composicao and
	 * Temp holds temperatura. Cursor moves push values in through setData, and Enter in keyPressed
	 * reads them back to move the cursor, so the boxes and the cursor stay in step both ways.
	 */
	FloatNumberBox Comp1, Comp2, Temp;
	/**
	 * Cursor position in screen pixels; manageCursor keeps it inside x 70..678 and y 70..539, so
	 * 70,70 is the top-left corner of the plot (0 % composition at the top temperature).
	 */
	float xcursor = 70, ycursor = 70;
	/**
	 * Physical values derived from the cursor by temperatura() and composicao(); they are only
	 * refreshed when those methods are called, not on every frame.
	 */
	float temperatura, composicao;

	/**
	 * aco, nicu and pbsn are colour-coded maps read pixel by pixel in Fase, Alavanca and
	 * manageCursor-driven updates; the display* images are what gets drawn. Both are indexed with
	 * the same screen coordinates, because the display image is drawn at 0,0 and the map is read
	 * at ycursor*width + xcursor.
	 */
	PImage aco, nicu, pbsn, displayaco, displaynicu, displaypbsn;
	PImage[] icon;
	PImage exp1, exp2, exp3, exp4, exp5;

	PFont fontText, fontButton, fontTitle;

	Button explicar, back, temp, comp, etapaAvanca, etapaVolta, ajuda, language;
	/**
	 * xlock is set by the temperature lock and stops ycursor from following the mouse; ylock is
	 * set by the composition lock and stops xcursor. mousePressed clears one whenever it sets the
	 * other. etapaEnd is true only on the last explanation step, which hides the advance button
	 * and blocks etapa++.
	 */
	boolean xlock, ylock, etapaEnd;

	Button[] diagrama;

	Credito credito;
	boolean ajudar = false, drag = false;
	/**
	 * Screen selector: 0 is the selection screen, 1 the Cu-Ni diagram, 2 the Pb-Sn diagram and 3
	 * the Fe-Fe3C diagram, matching the titles drawn for each.
	 */
	int tipo = 0;

	/**
	 * Scratch holder for the last pixel colour read from a map image; both Fase and Alavanca
	 * overwrite it.
	 */
	int c;
	/**
	 * Phase name for the cursor position. Every comparison uses == against string literals, which
	 * matches because every assignment in this class also uses a literal and equal literals are
	 * the same interned object; any new value must come from a literal too.
	 */
	String fase = "LÍQUIDO";

	/**
	 * pg is the 100x100 microstructure buffer drawn scaled to 180x120 on screen; lamelar is the
	 * 150x150 buffer where stripe textures are painted; pgMask1..3 and pgShape are used to cut
	 * those textures into grain outlines.
	 */
	PGraphics pg, pgTexture, pgMask1, pgMask2, pgMask3, pgShape,lamelar;
	PImage piMask, textura, show;
	/**
	 * Four grain radii kept between calls, so each cresceGrao call adjusts them from their
	 * previous size rather than starting over.
	 */
	float[] raio;
	/**
	 * True while an explanation step is still animating the cursor downward; each step clears it
	 * once the target height is reached.
	 */
	boolean flow;

	/**
	 * Current explanation step; explicacao clamps it to the last step of each diagram (6, 17 or
	 * 13).
	 */
	int etapa = 0;
	boolean explain = false;
	/**
	 * Left and right x pixels of the tie line found by Alavanca; they fall back to the plot edges
	 * 70 and 678 when no boundary is found on that side.
	 */
	float linha1 = 0, linha2 = 0;
	/**
	 * Plot x bounds used to turn any x pixel into a composition, with the same formula as
	 * composicao().
	 */
	float xinicio = 70, xfim = 678;
	/**
	 * Lever-rule fractions written by Alavanca; W2 feeds both the microstructure drawing and the
	 * table.
	 */
	float W1, W2;
	/**
	 * Flag inside the Alavanca scans so that only the first boundary pixel found on each side is
	 * kept.
	 */
	boolean t;
	/**
	 * Stripe textures produced by Textura at three different angles, so neighbouring grains show
	 * differently oriented lamellae.
	 */
	PImage lamelar1, lamelar2, lamelar3;
	/**
	 * Language column used for every string table: 0 Portuguese, 1 English.
	 */
	int lang = 0;

	/**
	 * When true, the Explanation button is not drawn, the Help and Back buttons move to other
	 * positions, and setText leaves out the fourth instruction line.
	 */
	boolean hideExplainBeta = false;
	/**
	 * Extra looping frames draw still runs after a step change or an Enter, so the cursor, the
	 * phase and the boxes settle; draw decrements it down to zero.
	 */
	int countRedraw = 0;

	/**
	 * Order matters here: setText must run before the buttons that read polyControl labels, and
	 * displayaco must be loaded first because many widget x positions are offset from its width.
	 */
	public void setup() {
		// All layout coordinates in this class are fixed pixel positions that assume this 925x610
		// canvas.
		size(925, 610);
		// 24 frames per second sets the explanation animation speed: a step moving 1 px per frame
		// from y 304 to 335 takes 31 frames, about 1.3 s.
		frameRate(24);
		hint(ENABLE_NATIVE_FONTS);

		// With the US locale, nf and nfp format numbers with a dot, which the number boxes can
		// parse back with parseFloat.
		Locale.setDefault(Locale.US);

		// Colour-coded maps used only for phase lookup and tie-line scans; their pixels must line
		// up with the display images below.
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

		// Prebuilt bitmap fonts loaded from the sketch's data folder; the sizes in the file names
		// are only defaults, and textFont calls rescale them.
		fontButton = loadFont("ArialUnicodeMS-28.vlw");
		fontText = loadFont("ArialUnicodeMS-24.vlw");
		fontTitle = loadFont("ArialUnicodeMS-72.vlw");

		smooth();

		setText();

		// Arguments are x, y, width, height, initial value, border, max, min, epsilon, integer
		// digits, decimal digits, scroll margin and colour. The 0..100 range is replaced for each
		// diagram in mousePressed when a diagram is chosen.
		Comp1 = new FloatNumberBox(displayaco.width, 212, 80, 20, 1, 2,
				100, 0, 0.01f, 1, 1, 0.125f, color(0));
		Comp2 = new FloatNumberBox(displayaco.width, 237, 80, 20, 1, 2,
				100, 0, 0.01f, 1, 1, 0.125f, color(0));

		// Temperature box starts with a 0..3000 range; mousePressed narrows it to each diagram's
		// axis.
		Temp = new FloatNumberBox(displayaco.width, 152, 80, 20, 1, 2, 3000,
				0, 0.01f, 1, 1, 0.125f, color(0));

		// Buttons are positioned by their centres; the clickable area is widened over the icons in
		// manageButtons and mousePressed.
		diagrama = new Button[3];
		diagrama[0] = new Button(185, 270, 122, 40, polyControl[1][lang], true);
		diagrama[1] = new Button(470, 270, 122, 40, polyControl[2][lang], true);
		diagrama[2] = new Button(740, 270, 122, 40, polyControl[3][lang], true);

		explicar = new Button(aco.width + 3, 87, 80, 30, polyControl[4][lang], true);

		comp = new Button(displayaco.width + 107, 183, 75, 20, polyControl[6][lang], true);
		temp = new Button(displayaco.width + 107, 138, 75, 20, polyControl[6][lang], true);

		language = new Button(displayaco.width + 120, 580, 80, 30, "English", true);
		// Help and Back move depending on whether the Explanation button is shown, so the buttons
		// never overlap.
		if (!hideExplainBeta) {
			ajuda = new Button(displayaco.width + 94, 87, 80, 30, polyControl[8][lang], true);
			back = new Button(displayaco.width + 51, 41, 80, 30, polyControl[5][lang], true);
		} else {
			ajuda = new Button(displayaco.width + 3, 87, 80, 30, polyControl[8][lang], true);
			back = new Button(displayaco.width + 100, 87, 80, 30, polyControl[5][lang], true);
		}

		// Step arrows for the explanation; they are only displayed while explain is on.
		etapaVolta = new Button(350, 430, 40, 20, "<<", true);
		etapaAvanca = new Button(400, 430, 40, 20, ">>", true);

		// Offscreen buffers for the microstructure window, the stripe texture and the three grain
		// masks.
		pg = createGraphics(100, 100, P2D);
		lamelar = createGraphics(150, 150, P2D);
		pgMask1 = createGraphics(100, 100, P2D);
		pgMask2 = createGraphics(100, 100, P2D);
		pgMask3 = createGraphics(100, 100, P2D);
		pgShape = createGraphics(100, 100, P2D);

		// Grain radii start at zero, so the first cresceGrao call grows them from nothing.
		raio = new float[4];
	}

	/**
	 * Draws one frame from the current state: the selection screen when tipo is 0, otherwise the
	 * chosen diagram with labels, cursor, tie line, microstructure window, table and optional help
	 * or explanation overlays. The tail then decides whether to keep looping.
	 */
	public void draw() {
		// Looping is switched off at the start of every frame; only a later loop() call in this
		// same frame (explanation, hover tips, diagram selection) keeps frames coming, because the
		// last call wins.
		noLoop();
		background(255);

		// Selection screen with title, instructions, diagram buttons, icons and hover tips.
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
			// Icons sit at the canvas centre -280, +8 and +280. At width 925 that is x 182, 470
			// and 742, which fall inside the click ranges 120-240, 408-530 and 680-800 used for
			// the diagram buttons.
			image(icon[0], width / 2 - 280, 350);
			image(icon[1], width / 2 + 8, 350);
			image(icon[2], width / 2 + 280, 350);
			imageMode(CORNER);
			textSize(13);
			textLeading(14);
			text(polyScreen[3][lang], (width / 2) - 346, height * 3 / 4
					- 40, 695, 400);

			// Each dica call draws a highlighted term and, while the mouse is over it, a popup at
			// the given box.
			dica("Tabela das Fases", 
				"Nomeia as fases presentes na liga, apresenta a fração percentual em peso dessas fases e fornece sua composição em termos da fração percentual em peso dos componentes presentes na fase.", 
				436, 529, 13,
				380, 427, 210, 87);
			dica("Janela das Microestruturas", 
				"Representação visual semiquantitativa da microestrutura da liga.",
				592, 529, 13,
				590, 483, 230, 33);
			dica("Tabela das Microestuturas", 
				"Nomeia as microestruturas presentes e fornece sua fração percentual em peso na liga.", 
				338,543, 13,
				338, 545, 230, 33);

			// Buttons are handled before the credits so the credits panel is drawn over them.
			manageButtons();
			credito.display();

		} else {

			// Leaving the selection screen always closes the credits panel.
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
				// Rotates the liquidus and solidus labels by about 27.7 degrees so they run along
				// the lines in the image.
				rotate(-0.48332196f);
				text("Linha Líquidus", 0, -28);
				text("Linha Solidus", 0, 23);
				popMatrix();

				fill(31, 142, 0);
				textFont(fontTitle, 24);
				text(polyScreen[4][lang], aco.width / 2, 35);

				fill(0);
				textFont(fontButton, 14);
				// Axis labels are skipped in explanation mode because explicacao draws its own
				// labels for the zoomed inset.
				if (!explain) {
					// rótulos dos eixos
					for (int i = 67; i <= 539; i += 78) {
						// Integer arithmetic turns each tick into a whole hundred: for i = 457,
						// 600*(457-539) = -49200, divided by -46900 gives 1, plus 10 is 11, times
						// 100 is 1100. The seven ticks from i = 67 to 535 read 1600 down to 1000.
						text(100 * (600 * (i - 539) / -46900 + 10), 50, i);
					}

					for (int i = 70; i <= 690; i += 122) {
						// Each 122 px of x is 20 wt%: i = 314 gives 20*244/122 = 40, and i = 680
						// gives 100.
						text(20 * (i - 70) / 122, i, 550, i);
					}
					textFont(fontButton, 20);
					text(polyScreen[7][lang], displayaco.width / 2,
							displayaco.height - 30);

					textAlign(LEFT);
					pushMatrix();
					rotate(-HALF_PI);
					textFont(fontButton, 20);
					// After rotating by -HALF_PI, a point (x, y) lands on screen at (y, -x), so
					// this label runs bottom to top at screen x 30 and screen y displayaco.width/2
					// - 10.
					text(polyControl[0][lang], -(displayaco.width / 2) + 10, 30);
					popMatrix();
				}

				fill(0);
				textFont(fontText, 18);
				textAlign(CENTER, CENTER);
				textLeading(16);
				
				// Right-panel captions are placed next to the number boxes, which sit at x
				// displayaco.width.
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
						// Integer division again rounds to whole hundreds: i = 404 gives
						// 300*(-135) = -40500, divided by -4020 is 10, times 10 is 100. The ticks
						// at 136, 270, 404 and 538 read 300, 200, 100 and 0.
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
						// Ticks every 78 px read 1600 down to 400 in steps of 200; for i = 460,
						// 1200*(-79)/-46900 is 2 in integer division, so the label is 100*(2+4) =
						// 600.
						text(100 * (1200 * (i - 539) / -46900 + 4), 50, i);
					}

					for (int i = 70; i <= 690; i += 91) {
						// Carbon axis: each 91 px is one wt% C, so i = 161 gives 1 and i = 616
						// gives 6.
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
			// Desenho repaints pg from W2 and fase, and the 100x100 buffer is then drawn stretched
			// to 180x120 in the right panel.
			Desenho(W2, fase);
			image(pg, displayaco.width - 35, 260, 180, 120);

			// For a transition point the microstructure window is covered by a plain box with a
			// label instead of a picture.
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
				
				// The label is hidden on the same early explanation steps where the numeric values
				// are masked (Pb-Sn before step 2, Fe-C before step 3).
				if (!explain || ((tipo != 3 || etapa > 2) && (tipo != 2 || etapa >= 2))) {
				    if(lang == 0)
					    text("Transição de\nFases", 801, 320);
					if(lang == 1)
					    text("Phase\nTransition", 801, 320);
				}
				textAlign(LEFT);
			}

			// A fully liquid alloy shows a flat grey box with a label instead of grains.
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

			// Tie line at the cursor height between the two ends found by Alavanca; outside a
			// two-phase field it spans the whole plot width.
			stroke(0, 240);
			line(linha1, ycursor, linha2, ycursor);

			fill(0);
			ellipse(xcursor, ycursor, 5, 5);

			// Table placed under the microstructure window, aligned with its left edge.
			tabela(displayaco.width - 35, 390);

			// In explanation mode the phase is recomputed before explicacao, because the steps
			// move the cursor; redraw asks for another frame so the moved cursor is shown.
			if (explain) {
				Fase();
				explicacao();
				explicar.texto = polyControl[9][lang];
				redraw();
			} else
				explicar.texto = polyControl[10][lang];

			manageButtons();

			// Help overlay is drawn after the buttons so it covers them; each text block has a
			// leader line pointing to the control it describes.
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
				// Leader line endpoints are fixed screen positions of the matching controls and
				// must move with them.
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
				// Only these phases can show the microstructure table, so only they get the extra
				// help box under the phase table.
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
		// Continuation of the explanation animation. While flow is true, looping stays on and the
		// values derived from the cursor are recomputed each frame. The boxes were already drawn
		// this frame, so the numbers pushed here appear on the next one.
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
				// With no animation left, countRedraw grants up to three more recomputed frames
				// after a step change or Enter before looping stops.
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
	/**
	 * Sum of the grain areas recomputed at the start of each cresceGrao call.
	 */
	float Agrao;

	/**
	 * Redraws only where hover matters: the whole selection screen, the top-right control area (x
	 * 690..914, y 19..250) and anywhere while an explanation is shown.
	 */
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


	/**
	 * Moves the cursor only while the mouse is pressed inside the plot plus a 10 px margin (x
	 * 60..690, y 60..550) and no explanation is open; the locks pick which axis may change.
	 */
	public void manageCursor() {
		redraw();
		if (mousePressed && mouseX >= 60 && mouseX < 690 && mouseY >= 60 && mouseY < 550 && !explain) {
			if (!ylock) {
				xcursor = mouseX;
			}
			if (!xlock) {
				ycursor = mouseY;
			}
		}
		// mantém o cursor dentro da área do diagrama
		if (xcursor < 70) {
			// A drag at mouseX 65 sets xcursor to 65, and this clamp pulls it back to 70, which
			// composicao turns into exactly 0 %.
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

	/**
	 * Recomputes everything from the cursor in dependency order: position, then composition and
	 * temperature, then Fase, then Alavanca (which reads fase), then pushes the values into the
	 * boxes. keyPressed also calls this after Enter.
	 */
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

	/**
	 * Click dispatcher. Every press() test relies on the hover flag set by the last update() in
	 * manageButtons, so a click only registers on a button that was drawn and updated in the
	 * previous frame.
	 */
	public void mousePressed() {
		// Prints the click position to the console.
		println(mouseX + " " + mouseY);
		moving = true;
		if (tipo == 0) {
			credito.mousePressed();
			// Clicking an icon only marks the matching button as pressed for its look; the
			// selection itself comes from press(), which returns true because manageButtons sets
			// over for the same icon rectangles.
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
			// Selecting a diagram sets that diagram's box limits, puts the cursor at the top-left
			// corner and recomputes state. For tipo 1, ycursor 70 gives 600*(70-539)/-469 + 1000 =
			// 1600 °C. loop() keeps frames running so the new screen appears.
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
				// The Fe-C composition axis ends at 6.7 wt% C, so Comp2 is capped there instead of
				// 100.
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
		// press() is tested twice, but its result depends only on over, so exactly one branch runs
		// and the flag toggles once. Opening help also closes the explanation.
		if (ajuda.press() && ajudar) {
			ajudar = false;
		} else if (ajuda.press() && !ajudar) {
			ajudar = true;
			explain = false;
		}
		// Closing the explanation resets the step so reopening starts at step 0; opening it grants
		// three catch-up frames and closes help.
		if (explicar.press() && explain) {
			explain = false;
			etapa = 0;
		} else if (explicar.press() && !explain) {
			explain = true;
			countRedraw = 3;
			ajudar = false;
		}
		// Back returns to the selection screen and clears overlays, steps and both locks,
		// restoring the lock labels too.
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
		// Locks cannot be changed during an explanation. Locking temperature unlocks composition
		// and the reverse, so at most one axis is fixed.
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
		// Advancing starts the next step's animation (flow true). Going back shows the step's
		// final pose at once (flow false). Both add catch-up frames. The etapaEnd and etapa > 0
		// checks repeat the limits used when drawing the arrows.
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

	/**
	 * Releases every button so no pressed look outlasts the click; credits get their own release.
	 */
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

	/**
	 * Draws the buttons, then refreshes their hover flags from the mouse. display runs before
	 * update, so each button's highlight reflects the hover state from the previous frame's
	 * update.
	 */
	public void manageButtons() {
		if (tipo == 0) {
			diagrama[0].display();
			diagrama[1].display();
			diagrama[2].display();
			language.update();
			diagrama[0].update();
			diagrama[1].update();
			diagrama[2].update();
			// Extends the hover area of each diagram button over its icon, using the same
			// rectangles as mousePressed.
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
			// When the credits panel is open it covers the icons, so hover is cleared and a click
			// there cannot select a diagram.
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
			// Number boxes draw their images centred on their x, y.
			imageMode(CENTER);
			Comp1.display();
			Comp2.display();
			Temp.display();
			// esconde os valores numéricos nas primeiras etapas da explicação
			if (explain && (tipo == 2 && etapa < 2 || tipo == 3 && etapa < 3)) {
				// Grey patches hide the temperature and both composition readouts during the first
				// explanation steps.
				fill(209);
				rect(719, 146, 60, 13);
				rect(719, 205, 60, 13);
				rect(719, 230, 60, 13);
			}
			imageMode(CORNER);
			explicar.update();
			ajuda.update();
			comp.update();
			temp.update();
			// Step arrows appear only in explanation mode; the advance arrow is hidden on the last
			// step and the back arrow on step 0, while update still runs on both.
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

	/**
	 * Each box takes focus if the click is inside it and drops focus otherwise; the boxes do not
	 * overlap, so at most one is focused after a click.
	 */
	public void mouseClicked() {
		redraw();
		Temp.mouseClicked();
		Comp1.mouseClicked();
		Comp2.mouseClicked();
	}

	/**
	 * Returns true during the first half of each 2*length ms period. For length 400, millis 0..400
	 * gives true and 401..799 gives false. The redraw call keeps frames coming while a focused box
	 * blinks its caret.
	 */
	public boolean AUX_PulseSwitch(int length) {
		redraw();
		if (millis() % (length * 2) <= length) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Enter converts the typed values back into a cursor position, using the inverse of composicao
	 * and temperatura, then reruns the full update; every key is also forwarded to the boxes.
	 */
	public void keyPressed() {
		redraw();
		// This runs before the boxes see the key, so Comp1 still has focus when Enter was typed in
		// it, which tells which composition box was edited.
		if (key == ENTER) {
			if (tipo == 1) {
				if (Comp1.OnFocus) {
					// Comp1 is the first component's percentage, so x counts from the right edge:
					// Comp1 = 65 gives x = 678 - 0.65*608 = 282.8, which composicao turns back
					// into 35 % Ni.
					xcursor = -(Comp1.getData() / 100 * 608) + 678;
					composicao();
					Comp2.setData(composicao);
				} else {
					xcursor = (Comp2.getData() / 100) * 608 + 70;
					composicao();
					Comp1.setData(100 - composicao);
				}
				// The diagram's bottom edge is 1000 °C, so lower values are raised to 1000. For
				// 1261 °C, y = 539 - 261*469/600 = 334.98, close to the 335 used by the
				// explanation.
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
				// Exact inverse of temperatura() for this diagram, since 300/402 and 350/469 are
				// the same scale: 183 °C gives y = 539 - 183*469/350 = 293.8.
				ycursor = Temp.getData() * -469 / 350 + 539;
			}
			if (tipo == 3) {
				if (Comp1.OnFocus) {
					// Comp1 holds % Fe, so carbon is 100 - Comp1. Fe 99.24 gives C 0.76 and x =
					// 0.76/6.7*608 + 70 = 139.
					xcursor = (100 - Comp1.getData()) / 6.7f * 608 + 70;
					composicao();
					Comp2.setData(composicao);
				} else {
					xcursor = (Comp2.getData() / 6.7f) * 608 + 70;
					composicao();
					Comp1.setData(100 - composicao);
				}
				// The bottom edge is 400 °C. For 727 °C, y = 539 - 327*469/1200 = 411.2.
				if (Temp.getData() > 400) {
					ycursor = (Temp.getData() - 400) * -469 / 1200 + 539;
				} else {
					Temp.setData(400);
					ycursor = (Temp.getData() - 400) * -469 / 1200 + 539;
				}
			}
			// mouseDragged repeats the full recomputation. manageCursor leaves the cursor alone
			// unless the mouse is pressed, so the typed position survives.
			Fase();
			Alavanca();
			mouseDragged();
			countRedraw = 3;
		}
		// Boxes handle the key last; an Enter here clears their focus.
		Comp1.keyPressed();
		Comp2.keyPressed();
		Temp.keyPressed();
	}

	/**
	 * Lever rule. On the map row at the cursor, it scans left from the cursor to the plot start
	 * and right to the plot end. The nearest pixel with either of two boundary colours becomes
	 * linha1 or linha2. W2 then comes from a formula chosen by fase, so Fase must have run first.
	 */
	public void Alavanca() {
		c = -1;
		if (tipo == 1) {

			c = nicu.pixels[(int) ycursor * nicu.width + (int) xcursor];

			t = false;
			linha1 = 70;
			linha2 = 678;
			// x walks toward the left edge; t makes the first hit, the one nearest the cursor, the
			// only one kept.
			for (float x = xcursor; x > xinicio; x--) {
				c = nicu.pixels[(int) ycursor * nicu.width + (int) x];

				// The two boundary colours are the same for all three maps.
				if ((c == -5172969) || (c == -14475488)) {

					if (!t) {
						linha1 = x;
					}
					t = true;
				}

			}
			t = false;
			// Same scan to the right; linha2 stays 678 if no boundary lies between the cursor and
			// the plot end.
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
		// Pearlite field uses fixed pixel ends instead of the scanned ones on one side. For x =
		// 100, W2 = 1 - 27/67 = 0.597; for x = 400, W2 = (687-400)/548 = 0.524. W1 is only used
		// when Desenho draws x < 262.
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
			// Inside the eutectic span the fraction is measured against fixed ends: left of x
			// 446.2 from 181, right of it against 661. Outside the span the general formula
			// applies.
			if ((xcursor > 181) && xcursor <= 446.2f) {
				W2 = (linha2 - xcursor) / (linha2 - 181);
			} else if ((xcursor > 446.2f) && xcursor <= 661) {
				W2 = 1 - ((xcursor - linha1) / (661 - linha1));
			} else {
				W2 = (xcursor - linha1) / (linha2 - linha1);
			}
		} else {
			// General lever formula: with linha1 = 200, linha2 = 400 and the cursor at 250, W2 =
			// 50/200 = 0.25, the fraction tied to the right-hand end.
			W2 = (xcursor - linha1) / (linha2 - linha1);
		}
	}

	/**
	 * Linear pixel-to-composition map over the 608 px plot: x = 282.8 gives 35.0 % on the 0..100
	 * diagrams, and x = 139 gives 69*6.7/608 = 0.76 % C on the Fe-C diagram.
	 */
	public void composicao() {
		if (tipo == 1 || tipo == 2) {
			composicao = (xcursor - xinicio) * 100 / (xfim - xinicio);
		} else {
			composicao = (xcursor - xinicio) * 6.7f / (xfim - xinicio);
		}
	}

	/**
	 * Linear pixel-to-temperature maps, with y 539 at the bottom of each axis.
	 */
	public void temperatura() {
		if (tipo == 1) {
			// y = 335 gives 600*204/469 + 1000 = 1261 °C.
			temperatura = 600 * (ycursor - 539) / -469 + 1000;
		}
		if (tipo == 2) {
			// y = 293.8 gives 300*245.2/402 = 183 °C, and y = 70 gives 350 °C, matching the box
			// maximum.
			temperatura = 300 * (ycursor - 539) / -402;
		}
		if (tipo == 3) {
			// y = 411.2 gives 1200*127.8/469 + 400 = 727 °C.
			temperatura = 1200 * (ycursor - 539) / -469 + 400;
		}
	}

	/**
	 * Bevelled push button centred on x, y. update sets over from a hit test, press turns over
	 * into pressed, and release clears it. The label is drawn even when show is false, which lets
	 * the credits panel use a button as a plain text link.
	 */
	class Button {

		int x, y, width, height;
		/**
		 * over is refreshed by update(); press() trusts it without testing the mouse again.
		 */
		boolean over = false;
		boolean pressed = false;
		String texto;
		float c = 1.65f; // texto spacing
		float b = 3.5f; // shadow size
		int fontsize;
		int lines;
		int cols;
		boolean show;

		/**
		 * Label colour, black unless a caller changes it, as Credito does for its link.
		 */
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
			// Inclusive hit test on the centred rectangle; width/2 and height/2 use integer
			// division, so an 80x30 button spans x - 40..x + 40 and y - 15..y + 15.
			if (mouseX >= x - width / 2 && mouseX <= x + width / 2 && mouseY >= y - height / 2
					&& mouseY <= y + height / 2) {
				over = true;

			} else {
				over = false;
			}
		}

		/**
		 * Returns true when the last update saw the mouse over the button; calling it several
		 * times in one handler gives the same answer.
		 */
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

		/**
		 * Draws four bevel quads around a grey face, then the label. The light and dark edge
		 * shades swap when hovered and blend toward the inverse colour when pressed, so the button
		 * looks raised, lit or pushed in.
		 */
		public void display() {
			if (show) {
				int base = color(0xFFAAAAAA);

				int high = lerpColor(0xFF000000, base, 0.8f);
				int higher = lerpColor(0xFFFFFFFF, base, 0.8f);
				int inverse = color(255 - red(base), 255 - green(base), 255 - blue(base));
				// Each group of four vertices is one bevel strip between the inner rectangle and
				// one bevelled by half of b outward.
				beginShape(QUADS);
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
				// rectMode CENTER matches the centred coordinates; it is put back to CORNER after
				// the label.
				rectMode(CENTER);
				rect(x, y, width, height);
				if (pressed) {
					fill(lerpColor(color((brightness(base) > 128) ? 0 : 255), base, 0.7f));
				} else if (over) {
					fill(lerpColor(color((brightness(base) > 128) ? 0 : 255), higher, 0.2f));
				} else {
					fill(lerpColor(color((brightness(base) > 128) ? 0 : 255), high, 0.2f));
				}
			}
			textAlign(CENTER, CENTER);
			textFont(fontButton, fontsize);
			textLeading(fontsize);
			fill(Color);
			// fill(Color) replaces the fill computed above, so the label always uses Color; the
			// label sits 1.2*b above the centre to allow for the font's baseline.
			text(texto, x + c / 2, (y - 1.2f * b));
			rectMode(CORNER);

			// Resets the text font so callers that draw text next get the default body font.
			textFont(fontText, 20);
		}
	}


/**
 * Credits toggle. botao opens and closes a panel, and inside the panel a link button labelled
 * Processing switches mais between the two credits texts.
 */
class Credito{
  
   Button botao, processing;
   boolean mais, showCred;
   
   Credito(){
     // Placed at the top right of the selection screen; display replaces its label on every call,
     // so the constructor text is not what appears.
     botao = new Button(displayaco.width+120,30,80,30,polyScreen[10][lang],true);
     
     // show is false, so this button draws only its label, used as a link.
     processing = new Button (310,240,90,15,"Processing",false);
     processing.Color = color(4,51,255);
     processing.fontsize = 14;
     
     mais = false;
     showCred = false;
           
   }
   
   public void display(){
     
     rectMode(CORNERS);
     
     // The panel text depends on mais: polyScreen[11] when mais is true, polyScreen[12] otherwise.
     if(showCred){
       
       botao.texto = polyControl[13][lang];
       
       textAlign(LEFT);
       textFont(fontText,14);
       
       fill (240,240);
       textLeading(14);
       if(mais){
         rect(width/2-290,height/2-270,width/2+300,height/2+245);
         fill(0);
         text(polyScreen[11][lang],width/2-260,height/2-245);
       }else if(!mais){
         rect(width/2-290,height/2-270,width/2+300,height/2+260);
         fill(0);
         text(polyScreen[12][lang],width/2-260,height/2-245);
       }       
       
       // The link is displayed and updated only while the panel is open, so it cannot gain hover
       // when the panel is closed.
       processing.display();
       processing.update();
       
     }else{
       
       botao.texto = polyControl[14][lang];
       
     }
     
     textFont(fontButton,16);
     
     botao.display();
     botao.update();
     
     // Link colour: lighter on hover, grey while the alternative text is shown, blue otherwise.
     if(processing.over){
         
         processing.Color = color(100,100,255);
         
       }else if (mais){
         
         processing.Color = color(100);
       
       }else{
       
         processing.Color = color(50,50,255);
       
       }
     
   }
   
   /**
    * Toggles run only on presses; the link's over flag comes from the last frame in which the
    * panel was open.
    */
   public void mousePressed(){
     
     if(processing.press()&&mais){
       mais = false;
     }else if(processing.press()&&!mais){
       mais = true;
     }
     
         
     // Refreshes hover from the current mouse position before press() tests it, so a click counts
     // even if no frame ran since the mouse moved.
     botao.update();
     
     if(botao.press()&&showCred){
       showCred = false;
     }else if(botao.press()&&!showCred){
       showCred = true;
     }
     
   }
   
   /**
    * Only the toggle needs releasing; the link has no pressed look.
    */
   public void mouseReleased(){
     botao.release();
   }
   
}

/**
 * Paints the microstructure window into pg for the given phase, with pt as the lever fraction.
 * Liquid plus solid grows grains with cresceGrao, single phases tile the four corner grains with
 * DrawGrao, and precipitates come from precipita. Lamellar microconstituents come from Textura and
 * DrawTextured. A one-pixel border frames the result.
 */
public void Desenho(float pt, String  fase) { 
  pg.beginDraw();
  // Every branch starts from a clean white buffer, so nothing from the previous phase remains.
  pg.background(255);
  //Um desenho para cada fase...
  
    if (fase=="LÍQUIDO+ALFA") {
      // Liquid is the grey background and solid grains grow on it. The argument is the solid's
      // share: tipo 1's table gives the solid W2, while tipo 2's gives it 1 - W2, hence 1 - pt
      // there.
      pg.background(240);
      pg.fill(ALFA);
      if(tipo==1){
        cresceGrao(pt, pg, false);
        DrawGrao(pg,0,0);
      }
      if (tipo==2) {
        cresceGrao(1-pt, pg, false);
        DrawGrao(pg,0,0);
      }
    }
    
    if (fase=="LÍQUIDO+BETA") {
      pg.background(240);
      pg.fill(BETA);
      cresceGrao(pt, pg, false);
      DrawGrao(pg,0,0);
    }

    // The table gives the liquid W2 here, so the solid share passed in is 1 - pt.
    if (fase=="LÍQUIDO+GAMA" || fase=="LÍQUIDO+AUSTENITA") {
      pg.background(240);
      pg.fill(GAMA);
      cresceGrao(1.0f-pt, pg, false);
      DrawGrao(pg,0,0);
    }

    if (fase=="LÍQUIDO+FERRITA (DELTA)") {
      pg.background(240);
      pg.fill(DELTA);
      cresceGrao(1.0f-pt, pg, false);
      DrawGrao(pg,0,0);
    }

    if (fase=="LÍQUIDO+CEMENTITA") {
      // At the right plot edge the whole window is cementite grains; elsewhere cementite grows
      // into grey liquid with share pt.
      if (xcursor == 678){
        pg.fill(FE3C);
        DrawGrao(pg,0,1);
        DrawGrao(pg,1,1);
        DrawGrao(pg,2,1);
        DrawGrao(pg,3,1);}
      else{
        pg.background(240);
        pg.fill(FE3C);
        cresceGrao(pt, pg, false);
        DrawGrao(pg,0,0);
      }
    }

    // Single phase: the four corner grains at full size tile the window in that phase's colour.
    if (fase=="ALFA" || fase=="BETA" || fase=="FERRITA (ALFA)" || fase=="FERRITA (DELTA)" || fase=="FERRITA (ALFA)" || fase=="AUSTENITA") {
      if (fase=="BETA") {
        pg.fill(BETA);
      }
      if (fase=="AUSTENITA") {
        pg.fill(GAMA);
      }
      if (fase=="FERRITA (DELTA)") {
        pg.fill(DELTA);
      }
      if (fase=="ALFA" || fase=="FERRITA (ALFA)") {
        
        pg.fill(ALFA);
      }

      DrawGrao(pg, 0,1);
      DrawGrao(pg, 1,1);
      DrawGrao(pg, 2,1);
      DrawGrao(pg, 3,1);
    }

    if (fase=="ALFA+BETA") {
      // The position along the composition axis, as a 0..1 fraction, picks the picture. Below
      // 0.183 is an alpha matrix with beta precipitates, and above 0.958 a beta matrix with alpha
      // precipitates. In between are eutectic stripes with proeutectic alpha grains (below 0.620)
      // or beta grains. For x = 300, the fraction is 230/608 = 0.378, and alpha grains grow to 1 -
      // 122/267 = 0.543.
      if ((xcursor-70)/608 < 0.183F) {
        pg.fill(ALFA);DrawGrao(pg,0,1);DrawGrao(pg,1,1);DrawGrao(pg,2,1);DrawGrao(pg,3,1);
        pg.stroke(BETA);
        // Beta strokes on alpha, with the stroke count set by pt.
        precipita(pt);
        pg.stroke(0);
      }
      if ((xcursor-70)/608 > 0.958F) {
        pg.fill(BETA);DrawGrao(pg,0,1);DrawGrao(pg,1,1);DrawGrao(pg,2,1);DrawGrao(pg,3,1);
        pg.stroke(ALFA);
        precipita(1.0f-pt);
        pg.stroke(0);
      }
      if ((xcursor-70)/608 > 0.183F && (xcursor-70)/608 < 0.620F) {
        Textura(1-pt,fase,false);
        DrawTextured(1.0f,fase,false,false);
        pg.fill(ALFA);
        cresceGrao(1-(xcursor-178)/267, pg, false);
      }
      if ((xcursor-70)/608 > 0.620F && (xcursor-70)/608 < 0.958F) {
        Textura(pt,fase,false);
        DrawTextured(1.0f,fase,false,false);
        pg.fill(BETA);
        cresceGrao((xcursor-432)/203, pg, false);
      }
    }


    // DrawGrao scales each shape by the square root of its size argument, so the drawn area grows
    // linearly with that argument; here the argument is sqrt(pt).
    if (fase=="FERRITA (ALFA)+AUSTENITA") {
      pg.background(ALFA);
      pg.fill(GAMA);
      DrawGrao(pg,0,sqrt(pt));
      DrawGrao(pg,1,sqrt(pt));
      DrawGrao(pg,2,sqrt(pt));
      DrawGrao(pg,3,sqrt(pt));
      pg.endDraw();
    }

    if (fase=="AUSTENITA+CEMENTITA") {
      // Left of x 262, austenite grains sit on a cementite background, sized from 1 - pt.
      if (xcursor<=262){pg.background(FE3C);pg.fill(GAMA);DrawGrao(pg,0,sqrt(1-pt));DrawGrao(pg,1,sqrt(1-pt));DrawGrao(pg,2,sqrt(1-pt));DrawGrao(pg,3,sqrt(1-pt));pg.endDraw();}
      // Between 262 and 461, proeutectic austenite shrinks from 1 to 0 as x goes from 262 to 461.
      // At x = 361 its share is 1 - 99/199 = 0.50.
      if (xcursor>262 && xcursor<=461){Textura(pt,fase,true);DrawTextured(1.0f,fase,true,true);pg.fill(GAMA);cresceGrao(1-(xcursor-262)/199, pg, false);}
      if (xcursor>461 && xcursor<678){Textura(pt,fase,true);DrawTextured(1.0f,fase,true,true);pg.fill(FE3C);cresceGrao((xcursor-461)/217, pg, false);}
      // At the right plot edge only cementite remains.
      if (xcursor==678){pg.fill(FE3C);DrawGrao(pg,0,1);DrawGrao(pg,1,1);DrawGrao(pg,2,1);DrawGrao(pg,3,1);}
    }

    if (fase=="FERRITA (DELTA)+AUSTENITA") {
      pg.background(GAMA);
      pg.fill(DELTA);
      DrawGrao(pg,0,sqrt(1-pt));
      DrawGrao(pg,1,sqrt(1-pt));
      DrawGrao(pg,2,sqrt(1-pt));
      DrawGrao(pg,3,sqrt(1-pt));
      pg.endDraw();
    }
    // Pearlite uses two-colour stripes. Left of 140 stripes sit on ferrite, and from 140 to 262 on
    // cementite. From 262 to 461 striped grains are masked over a striped background, and past 461
    // cementite grains grow to (x - 461)/217.
    if (fase=="PERLITA") {//Duas cores. Texturas lamelares.
      if(xcursor<=262){
        // Here the stripe mix uses W1 from Alavanca rather than pt.
        if(xcursor<140){Textura(1-W1,fase,false);pg.background(ALFA);DrawTextured(sqrt(1-pt),fase,false,false);}//Ferrita+cemtentita
        else {Textura(W1,fase,false);pg.background(FE3C);DrawTextured(sqrt(pt),fase,false,false);}//Ferrita+Ferrita+cementita
      }else{
      if (xcursor>262 && xcursor<=461){Textura(1-pt,fase,true);DrawTextured(1.0f,fase,false,true);
        lamelar(pt,0.0f,fase,false); Textura(1-pt,fase,false);pgShape.background(255);pgMask1.background(0);
        cresceGrao(1-(xcursor-262)/199, pg, true);
        cresceGrao(1-(xcursor-262)/199, pgMask1, true);
        // Compositing step: the grain drawn into pgMask1 becomes an alpha mask for the stripe
        // texture in pgShape, so only the grain area of the texture lands on pg.
        piMask = pgMask1.get(0,0,width,height);pgShape.background(0);pgShape.image(lamelar1,0,0);pgShape.mask(piMask);pg.image(pgShape,0,0);
      }
      if (xcursor>461 && xcursor<678){Textura(1-pt,fase,true);DrawTextured(1.0f,fase,true,true);
        pg.fill(FE3C);
        cresceGrao((xcursor-461)/217, pg, false);}
        
      if (xcursor==678){pg.fill(FE3C);DrawGrao(pg,0,1);DrawGrao(pg,1,1);DrawGrao(pg,2,1);DrawGrao(pg,3,1);}
    }
    }
  // Border lines drawn on every call, whatever the phase.
  pg.stroke(0);
  pg.line(0,0,pg.width,0);
  pg.line(0,0,0,pg.height);
  pg.line(pg.height-1,0,pg.width-1,pg.height-1);
  pg.line(0,pg.width-1,pg.width-1,pg.height-1);
}

/**
 * Scatters short random strokes for precipitates. Seed 3 makes the strokes identical on every
 * frame, so the picture does not flicker and raising the fraction only adds strokes. The loop runs
 * while 6k/10000 < fraction, so 0.1 gives 167 strokes.
 */
public void precipita(float fracaoprecipitada) {//Região com linhas curtas aleatórias
  randomSeed(3);
  float factorp = 0;
  while (factorp/10000<fracaoprecipitada) {
    pg.pushMatrix();
    pg.translate(random(100), random(100));
    pg.rotate(random(PI));
    pg.strokeWeight(random(1,2));
    pg.line(0, 4, 0, 0);
    pg.popMatrix();
    factorp+=6;
  }
  pg.strokeWeight(1);
}


/**
 * Names the phase by reading the map pixel under the cursor and matching it against a fixed list
 * of exact colours for the current diagram. Any colour not in the list, such as a boundary line,
 * leaves the transition label.
 */
public void Fase() {

  if (tipo == 1) {

    // parseInt truncates, so a cursor at 282.8 reads column 282.
    c = nicu.pixels[PApplet.parseInt(ycursor)*nicu.width+PApplet.parseInt(xcursor)];

    // Default for any pixel colour not in the list below.
    fase="TRANSIÇÃO\nDE FASES";

    if (c==0xffffffff) {
      fase="LÍQUIDO";
    }
    if (c==0xfffaffff) {
      fase="LÍQUIDO+ALFA";
    }
    if (c==0xfffffaff) {
      fase="ALFA";
    }
  }
  
  // Pb-Sn lookup table; each exact ARGB value names one region of the map.
  if (tipo == 2) {

    c = pbsn.pixels[PApplet.parseInt(ycursor)*pbsn.width+PApplet.parseInt(xcursor)];

    fase="TRANSIÇÃO\nDE FASES";

    if (c==0xffffffff) {fase="LÍQUIDO";}
    if (c==0xfffafaff) {fase="LÍQUIDO+ALFA";}//FAFAFF=ALFA+LIQUIDO
    if (c==0xfffffafa) {fase="LÍQUIDO+BETA";}//FFFAFA=LIQUIDO+BETA
    if (c==0xfffafafa) {fase="ALFA+BETA";}//FAFAFA=ALFA+BETA
    if (c==0xfffffffa) {fase="BETA";}
    if (c==0xfffaffff) {fase="ALFA";}//FAFFFF=ALFA
    if (composicao==0.619F) {
      text("PONTO EUTÉTICO", 50, 100);
    }
  }
      
 
  // Fe-C lookup table with eleven named regions.
  if (tipo==3){

    c = aco.pixels[PApplet.parseInt(ycursor)*aco.width+PApplet.parseInt(xcursor)];

    fase="TRANSIÇÃO\nDE FASES";

    if (c==0xffffffff) {fase="LÍQUIDO";}
    if (c==0xfffafafa) {fase="PERLITA";}
    if (c==0xfffffafa) {fase="FERRITA (ALFA)";}
    if (c==0xfffffffa) {fase="FERRITA (ALFA)+AUSTENITA";}
    if (c==0xfffafffa) {fase="AUSTENITA";}
    if (c==0xfffaffff) {fase="AUSTENITA+CEMENTITA";}
    if (c==0xfffdfdfa) {fase="LÍQUIDO+AUSTENITA";}
    if (c==0xfffafcfa) {fase="FERRITA (DELTA)";}
    if (c==0xfffcfafa) {fase="LÍQUIDO+FERRITA (DELTA)";}
    if (c==0xfffefefe) {fase="FERRITA (DELTA)+AUSTENITA";}
    if (c==0xfffdfefd) {fase="LÍQUIDO+CEMENTITA";}
  }
}

/**
 * Phase colours shared by the microstructure window and the table cells, so each phase looks the
 * same in both.
 */
int ALFA = color(0,152,113);
int BETA = color(255,140,136);
int GAMA = color(235,238,150);
int DELTA = color(160,200,220);
int FE3C = color(174,185,172);

//Texturas - Lamelar padrão//
public PImage lamelar(float pt, float deg, String fase, boolean seg) { 
  // Builds a stripe texture in the shared lamelar buffer from two phase colours; pt is the
  // expected share of the second colour and deg rotates the pattern. seg false draws horizontal
  // strokes every 2 px, seg true draws short diagonal dashes on a 4 px grid. Phases not listed
  // below keep both colours at 0.
  int fa=0;int fb=0;
  // Fixed seed, so the same stripes come out on every call and the texture does not shimmer
  // between frames.
  randomSeed(6);
 
  // Colour pairs per phase; fa is the first colour and fb the second.
  if (fase=="ALFA+BETA") {fa=color(ALFA);fb=color(BETA);}
  if (fase=="PERLITA") {fa=color(ALFA);fb=color(FE3C);}
  if (fase=="FERRITA (ALFA)+AUSTENITA") {fb=color(GAMA);fa=color(ALFA);}
  if (fase=="AUSTENITA+CEMENTITA") {fb=color(GAMA);fa=color(FE3C);}

  lamelar.pushMatrix();lamelar.beginDraw();lamelar.strokeWeight(2);lamelar.rotate(deg);
  if(!seg){for (int y=0;y<lamelar.width;y+=2) {
    
    // Each stroke picks fb with probability pt, so pt = 0.3 colours about 30 % of the rows with
    // fb.
    if (random(0.0f, 1.0f)<pt) {lamelar.stroke(fb);} else {lamelar.stroke(fa);}
    lamelar.line(0,y,lamelar.width/2,y);lamelar.line(0,lamelar.width/3,2*lamelar.width/3+3,y);lamelar.line(0,2*lamelar.width/3+4,lamelar.width,y);
  }

  }else{lamelar.strokeWeight(2.6f);for (int x=0;x<lamelar.width;x+=4){for (int y=0;y<lamelar.height;y+=4) {
    // For austenite plus cementite the two colours swap roles, so pt counts fb strokes there too.
    if (random(0.0f, 1.0f)<pt) {if(fase=="AUSTENITA+CEMENTITA"){lamelar.stroke(fb);}else{lamelar.stroke(fa);}} else {if(fase=="AUSTENITA+CEMENTITA"){lamelar.stroke(fa);}else{lamelar.stroke(fb);}}
    lamelar.line(x,y,x+6,y+6);}}
  
  }
  lamelar.stroke(0);lamelar.endDraw();lamelar.popMatrix();
  // get() returns a copy, so the next call repainting the shared buffer does not change a texture
  // already handed out.
  return lamelar.get();
}

/**
 * Three textures with the same mix at 0, pi/10 and -pi/8 radians, used for different grains.
 */
public void Textura(float W, String fase, boolean seg){
  lamelar1 = lamelar(W,0.0f,fase,seg);
  lamelar2 = lamelar(W,0.31415927f,fase,seg);
  lamelar3 = lamelar(W,-0.3926991f,fase,seg);
}

/**
 * Fills the four corner grains with stripe textures. For each grain, the outline goes onto pg and
 * the filled shape into a mask buffer, then a rotated texture is masked into pgShape. Grains 1, 2
 * and 3 are composited onto pg with lamelar2, lamelar3 and lamelar2.
 */
public void DrawTextured(float pt,String fase, boolean seg, boolean numgrains) {

pg.fill(0);
lamelar(W2,0,fase,seg);

pgShape.background(255);
pgMask1.background(0);

// The outline on pg uses pt + 0.001 while the mask uses pt.
DrawGrao(pg,0,pt+0.001f);DrawGrao(pgMask1,0,pt);
piMask = pgMask1.get(0,0,width,height);pgShape.background(0);pgShape.image(lamelar1,0,0);pgShape.mask(piMask);

pgMask2.background(0);

DrawGrao(pg,1,pt+0.001f);DrawGrao(pgMask2,1,pt);
piMask = pgMask2.get(0,0,width,height);pgShape.image(lamelar2,0,0);pgShape.mask(piMask);pg.image(pgShape,0,0);pgMask3.background(0);

DrawGrao(pg,2,pt+0.001f);DrawGrao(pgMask3,2,pt);
piMask = pgMask3.get(0,0,width,height);pgShape.image(lamelar3,0,0);pgShape.mask(piMask);pg.image(pgShape,0,0);

DrawGrao(pg,3,pt+0.001f);DrawGrao(pgMask1,3,pt);
piMask = pgMask1.get(0,0,width,height);pgShape.image(lamelar2,0,0);pgShape.mask(piMask);pg.image(pgShape,0,0);

}

	// metodo padrao para explicacoes
	public void explicacao() {

		// Tutorial overlay for the current diagram. Each step sets the cursor's start or final
		// position and shows its text. While flow is true it moves the cursor down 1 to 3 px per
		// frame until a target height, then pins it there. A dimmed panel with a zoomed snapshot
		// of the diagram is drawn, and etapa is clamped to the diagram's last step.
		textFont(fontText, 18);
		// Cleared every frame and set only by the last step, so stepping back re-enables the
		// advance arrow.
		etapaEnd = false;
		// Shows the values for the cursor as it stood when this frame began.
		Temp.setData(temperatura);
		Comp1.setData(100 - composicao);
		Comp2.setData(composicao);

		// Steps for the tipo 1 screen, following one 35 wt% alloy as it cools.
		if (tipo == 1) { // TELA DE aco estrutural

			// In the two-phase field this draws dashed verticals at both tie-line ends, the P and
			// Q segments between them and the cursor, and C labels with subscripts below.
			if (fase == "LÍQUIDO+ALFA") {
				// Pattern 21845 alternates 1 and 0 bits, and each bit lasts 4 px, so the line is 4
				// px dashes with 4 px gaps.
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

			// Dashed drop line from the cursor to the composition axis.
			patternLine((int) xcursor, (int) ycursor, (int) xcursor, 539, 21845, 4);

			// Steps 2 and 5 add a horizontal segment and a dashed vertical at a fixed x once the
			// cursor has settled.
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
			// Snapshot of part of the diagram taken before the dimming layers are drawn, then
			// shown enlarged 1.2 times as an inset; taking it later would capture the overlay
			// instead.
			show = g.get(170, 290, 201, 270);
			// tela geral sobre a tela
			// criar borda
			fill(15, 50);
			// Darkens the whole canvas, then a near-white panel covers the plot so the text is
			// readable.
			rect(0, 0, width, height);
			// tela parcial brancas
			fill(255, 240); // transparencia 240
			rect(70, 70, 608, 469);
			fill(0);
			textFont(fontText, 16);
			textLeading(16); // espacamento entre linhas
			textAlign(LEFT);

			// The enlarged inset sits at the left of the panel, and the fixed axis labels below
			// are placed to match it.
			image(show, 71, 140, show.width * 1.2f, show.height * 1.2f);

			// textos
			if (etapa == 0) {
				// x 283 is (283-70)*100/608 = 35 % Ni, and y 304 is 600*235/469 + 1000 = 1300.6
				// °C, above the liquidus.
				xcursor = 283;
				ycursor = 304;
				text(polyExplain[0][lang], 325, 135, 320, 1000);
			}
			if (etapa == 1) {
				text(polyExplain[1][lang], 325, 135, 320, 1000);

				// The cursor falls 1 px per frame from 304 to 335, which is 1261 °C; then flow
				// ends and the settled branch draws the marker line and the 1261 label.
				if (flow) {
					redraw();
					if (ycursor < 335) {
						ycursor++;
					} else {
						flow = false;
					}
				} else {
					// Dashed horizontal from the inset to the temperature axis at the 1261 level.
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
				// Subscripts are drawn at fixed screen spots that match runs of spaces in
				// polyExplain[4]; changing that text, its font or its box breaks the alignment.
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
					// y 371.7 is 600*167.3/469 + 1000 = 1214 °C, the solidus temperature named in
					// step 5's text.
					ycursor = 371.7f;
				}

			}

			if (etapa == 6) {
				// Last step for this diagram: the advance arrow disappears.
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
			// Keeps the step within range if it was advanced past the end.
			if (etapa > 6) {
				etapa = 6;
			}

			textFont(fontButton, 12);
			// Axis labels for the enlarged inset, at fixed positions on top of the panel.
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
			// Dashed verticals at five compositions C1 to C5; x 446 is (446-70)*100/608 = 61.8 wt%
			// Sn.
			patternLine(83, 70, 83, 500, 21845, 4);
			patternLine(179, 70, 179, 500, 21845, 4);
			patternLine(446, 70, 446, 500, 21845, 4);
			patternLine(661, 70, 661, 500, 21845, 4);
			patternLine(670, 70, 670, 500, 21845, 4);

			textFont(fontText, 16);
			textLeading(16); // espacamento entre linhas
			fill(0);
			// C labels with numeric subscripts under each vertical.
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

				// The Solvus label is rotated to follow the solvus line in the inset during steps
				// 4 and 5.
				fill(177, 17, 23);
				textFont(fontText, 16);
				pushMatrix();
				translate(130, 328);
				rotate(-PI / 4);
				text("Solvus", 0, 0);
				popMatrix();
			}

			if (etapa >= 6 && etapa <= 9) {
				// The snapshot region depends on the step: a fixed right-hand strip for steps 6 to
				// 9, otherwise a strip around the cursor whose width changes with the step.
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
				// The first two steps show explanatory images and park the cursor; flow is forced
				// off because nothing animates.
				xcursor = 448;
				ycursor = 292;
				textFont(fontText, 14);
				textLeading(14);
				text(polyExplain[7][lang], 80, 95, 210, 1000);
				// Figure images are scaled into the panel to 380x310.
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

				// x 83 is about 2.1 wt% Sn, inside the narrow alpha solid-solution range the step
				// describes.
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
						// Descends 3 px per frame, so 99 to 467 takes about 123 frames, roughly 5
						// s at 24 fps.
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
				// Starting point for the solvus demonstration; step 5 moves the cursor down from
				// here.
				xcursor = 131;
				ycursor = 116;
				flow = false; // etapa parada: o cursor desce na etapa 5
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
					ycursor = 116;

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
				// x 446.2 is 376.2*100/608 = 61.9 wt% Sn, the eutectic composition named in the
				// text.
				xcursor = 446.2f;
				ycursor = 261;
				flow = false; // etapa parada: o cursor desce na etapa 11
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
					ycursor = 261;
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

				// x 251.7 is about 29.9 wt% Sn, a hypoeutectic alloy.
				xcursor = 251.7f;
				ycursor = 171;
				flow = false;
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
				flow = false;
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
				// This step's text is written directly here rather than read from the string
				// tables, so it is the same in both languages.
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
				// Keeps the step within range for this diagram.
				etapa = 17;
			}
			// tela icones superior
			if (etapa >= 2) {

				// Inset drawn at a fixed 201x324 size whatever the snapshot's size; the axis
				// labels that follow are chosen per step to match the composition range it covers.
				image(show, 71, 140, 201, 324);

				textFont(fontButton, 12);
				text("100", 50, 373);
				text("200", 50, 282);
				text("300", 50, 187);

				// Each label set belongs to one snapshot region and has to change with it.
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

			// Steps 5 to 8 follow the alloy at C1 and label its solvus.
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

			// Snapshot of the upper-right region for the eutectic steps, otherwise of the
			// lower-left eutectoid region.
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
				// Full-panel figure for the first step.
				image(exp3, 71, 71, 607, 468);

				xcursor = 140;
				ycursor = 410;
				// Overrides the phase computed earlier in this frame.
				fase = "TRANSIÇÃO\nDE FASES";

			}
			if (etapa == 1) {
				image(exp4, 72, 117, 361, 286);
				text(polyExplain[28][lang], 437, 95, 226, 1000);
				xcursor = 140;
				ycursor = 410;
				flow = false;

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
				flow = false;

			}

			if (etapa == 3) {
				// x 139 is 69*6.7/608 = 0.76 % C, and y 360 is 1200*179/469 + 400 = 858 °C, in the
				// austenite field.
				xcursor = 139;
				ycursor = 360;
				flow = false;
				sub("2", fontText, 16, 426, 187);
				text(polyExplain[15][lang], 325, 135, 320, 1000);
			}
			if (etapa == 4) {
				sub("2", fontText, 16, 426, 187);
				if (flow) {
					// Cursor falls 1 px per frame to 412, about 725 °C, just under the eutectoid
					// temperature.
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
				// x 100 is 30*6.7/608 = 0.33 % C, a hypoeutectoid alloy.
				xcursor = 100;
				ycursor = 357;
				flow = false;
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
				// x 180 is 110*6.7/608 = 1.21 % C, a hypereutectoid alloy.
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
				// x 463 is 393*6.7/608 = 4.33 % C, near the eutectic composition named in the
				// text.
				xcursor = 463;
				ycursor = 218;
				flow = false;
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
				// Keeps the step within range for this diagram.
				etapa = 13;
			}
			// tela icones superior
			if (etapa > 2) {
				// Inset enlarged 1.2 times once the composition steps begin.
				image(show, 71, 140, show.width * 1.2f, show.height * 1.2f);
			}

			// eixo carbono
			if (etapa > 10) {
				// Axis labels for the inset: the eutectic region for steps past 10, the eutectoid
				// region for steps 3 to 10.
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



    /**
     * Draws one of four fixed Bézier shapes into the buffer given. Shape 0 hugs the top-left of
     * the 100x100 area, 1 the top-right, 2 the bottom-right and 3 the bottom-left. Each is shifted
     * by 100 - 100*raio toward its corner and scaled by sqrt(raio), so raio 1 gives the full tile
     * and raio 0 draws nothing visible.
     */
    public void DrawGrao(PGraphics mapa,int forma, float raio) {

        // Opens and closes drawing itself, so it can be called on any buffer; it uses the fill and
        // stroke the caller set.
        mapa.beginDraw();

        if (forma == 0){
            mapa.pushMatrix();
            mapa.scale(sqrt(raio));
            mapa.beginShape();
            mapa.vertex(1, 44);
            mapa.bezierVertex(1, 44, 27, 51, 30, 42);
            mapa.bezierVertex(33, 33, 49, 34, 46, 23);
            mapa.bezierVertex(43, 12, 47, 1, 47, 1);
            mapa.bezierVertex(47, 1, 0, 0, 0, 0);
            mapa.bezierVertex(0, 0, 0, 43, 0, 43);
            mapa.endShape();
            mapa.popMatrix();
        }

        if (forma == 1){
            mapa.pushMatrix();
            // For raio 0.25 this shifts 75 px right and scales by 0.5.
            mapa.translate(100-100*raio,0);
            mapa.scale(sqrt(raio));
            mapa.beginShape();
            mapa.vertex(40, 32);
            mapa.bezierVertex(40, 32, 50, 44, 59, 48);
            mapa.bezierVertex(68, 52, 57, 44, 69, 52);
            mapa.bezierVertex(81, 60, 82, 61, 84, 60);
            mapa.bezierVertex(86, 59, 100, 59, 100, 59);
            mapa.bezierVertex(100, 59, 100, -1, 100, 0);
            mapa.bezierVertex(100, 1, 46, -1, 46, 0);
            mapa.bezierVertex(46, 1, 43, 25, 47, 26);
            mapa.bezierVertex(51, 27, 40, 31, 40, 32);
            mapa.endShape();
            mapa.popMatrix();
        }

        if (forma == 2){
            mapa.pushMatrix();
            mapa.translate(100-100*raio,100-100*raio);
            mapa.scale(sqrt(raio));
            mapa.beginShape();
            mapa.vertex(57, 47);
            mapa.bezierVertex(57, 47, 45, 65, 45, 69);
            mapa.bezierVertex(45, 73, 41, 83, 42, 91);
            mapa.bezierVertex(43, 99, 43, 100, 43, 100);
            mapa.bezierVertex(43, 100, 100, 99, 100, 100);
            mapa.bezierVertex(100, 101, 101, 58, 101, 58);
            mapa.bezierVertex(101, 58, 85, 58, 84, 61);
            mapa.bezierVertex(83, 64, 63, 46, 63, 49);
            mapa.bezierVertex(63, 52, 57, 47, 57, 47);
            mapa.endShape();
            mapa.popMatrix();
        }

        if (forma == 3){
            mapa.pushMatrix();
            mapa.translate(0,100-100*raio);
            mapa.scale(sqrt(raio));
            mapa.beginShape();
            mapa.vertex(41, 33);
            mapa.bezierVertex(41, 33, 57, 50, 57, 47);
            mapa.bezierVertex(57, 44, 43, 69, 45, 69);
            mapa.bezierVertex(47, 69, 39, 86, 43, 92);
            mapa.bezierVertex(47, 98, 44, 100, 44, 100);
            mapa.bezierVertex(44, 100, 0, 100, 0, 100);
            mapa.bezierVertex(0, 100, 1, 43, 1, 43);
            mapa.bezierVertex(1, 43, 17, 50, 25, 46);
            mapa.bezierVertex(33, 42, 25, 46, 25, 46);
            mapa.bezierVertex(25, 46, 40, 32, 41, 30);
            mapa.endShape();
            mapa.popMatrix();
        }

        mapa.endDraw();

    }
    /**
     * Grows seven grains at fixed positions to cover about niveis of the window. It works out the
     * current area from the radii, lets raioupdate step them toward the target, then draws. The
     * whole group is scaled 1.6 times and shifted. colore has no effect in this body.
     */
    public void cresceGrao(float niveis, PGraphics mapa, boolean colore){

        mapa.pushMatrix();

        mapa.scale(1.6f);
        mapa.translate(-2, -5);

        mapa.stroke(0);
        // Weights 2, 2, 1 and 2 match how many of the seven grains use each radius below.
        Agrao = 7.0685835f * ((raio[0]*raio[0]*2) + (raio[1]*raio[1]*2) + raio[2]*raio[2] + (raio[3]*raio[3]*2));
        // Adjusts the shared radii in place; the drawing below uses the new values.
        raioupdate(Agrao, niveis);

        grao(15, 15, raio[0], 1, mapa);

        grao(47, 15, raio[1], 2, mapa);

        grao(37, 35, raio[3], 0, mapa);

        grao(10, 40, raio[2], 0, mapa);

        grao(64, 30, raio[1], 0, mapa);

        grao(25, 61, raio[3], 1, mapa);

        grao(53, 58, raio[0], 0, mapa);

        mapa.popMatrix();
    }
    /**
     * Steps all four radii together until Area/13000 reaches niveis, then backs off until it is at
     * or below it. Radii start at zero and always move by the same step vector, so they stay
     * proportional. From zero with niveis 0.5, area is 2.2885*k*k after k steps, so growth stops
     * at k = 54 (0.513) and one step back gives k = 53 (0.494).
     */
    public void raioupdate(float Area, float niveis){
        // Zero or negative targets reset every grain to nothing, as in a fully liquid alloy.
        if(niveis <=0){
            raio[0] = 0;
            raio[1] = 0;
            raio[2] = 0;
            raio[3] = 0;
        } else{

        // Grow phase; radius 2 grows fastest, by 0.25 per step.
        while(Area/13000 < niveis){
            raio[0] += 0.2f;
            raio[1] += 0.225f;
            raio[2] += 0.25f;
            raio[3] += 0.2f;

            Area = 7.0685835f * ((raio[0]*raio[0]*2) + (raio[1]*raio[1]*2) + raio[2]*raio[2] + (raio[3]*raio[3]*2));
        }
        // Shrink phase; after it the area is never above the target.
        while (Area/13000 > niveis){
            raio[0] -= 0.2f;
            raio[1] -= 0.225f;
            raio[2] -= 0.25f;
            raio[3] -= 0.2f;

            Area = 7.0685835f * ((raio[0]*raio[0]*2) + (raio[1]*raio[1]*2) + raio[2]*raio[2] + (raio[3]*raio[3]*2));
        }
        }
    }
    /**
     * Draws one of three irregular closed grain outlines centred on x, y. The shapes span roughly
     * -50..54 units, so scaling by raio/50 makes raio about the grain's half-width in pixels
     * before the caller's scaling.
     */
    public void grao(float x, float y, float raio, int forma, PGraphics map){
        map.pushMatrix();
        map.translate(x,y);
        // Scaling by raio/50 also thins the stroke, so small grains get thin outlines.
        map.scale(raio/50);

        if (forma == 0){
            map.beginShape();
            map.vertex(18, -52);
            map.bezierVertex(30, -50, 40, -43, 46, -31);
            map.bezierVertex(52, -19, 52, -22, 51, -12);
            map.bezierVertex(50, -2, 50, 0, 50, 1);
            map.bezierVertex(50, 2, 49, 13, 44, 20);
            map.bezierVertex(39, 27, 37, 30, 34, 35);
            map.bezierVertex(31, 40, 20, 47, 22, 45);
            map.bezierVertex(24, 43, 12, 51, 6, 51);
            map.bezierVertex(0, 51, -1, 47, -1, 47);
            map.bezierVertex(-1, 47, -10, 43, -13, 43);
            map.bezierVertex(-16, 43, -24, 36, -25, 34);
            map.bezierVertex(-26, 32, -42, 21, -41, 22);
            map.bezierVertex(-40, 23, -46, 10, -45, 11);
            map.bezierVertex(-44, 12, -44, 3, -44, 3);
            map.bezierVertex(-44, 3, -46, -21, -46, -21);
            map.bezierVertex(-46, -21, -40, -36, -38, -38);
            map.bezierVertex(-36, -40, -32, -49, -27, -49);
            map.bezierVertex(-22, -49, -20, -54, -13, -54);
            map.bezierVertex(-6, -54, -11, -55, -11, -55);
            map.bezierVertex(-11, -55, 1, -53, 1, -53);
            map.bezierVertex(1, -53, 18, -52, 17, -52);
            map.endShape();
        }

        if (forma == 1){
            map.beginShape();
            map.vertex(18,-52);
            map.bezierVertex(30,-50,39,-41,45,-29);
            map.bezierVertex(51,-17,49,-21,51,-11);
            map.bezierVertex(53,-1,54,-2,54,-1);
            map.bezierVertex(54,0,49,13,44,20);
            map.bezierVertex(39,27,35,27,32,32);
            map.bezierVertex(29,37,21,41,22,45);
            map.bezierVertex(23,49,12,51,6,51);
            map.bezierVertex(0,51,-1,47,-1,47);
            map.bezierVertex(-1,47,-10,43,-13,43);
            map.bezierVertex(-16,43,-16,41,-23,38);
            map.bezierVertex(-30,35,-28,39,-39,30);
            map.bezierVertex(-50,21,-41,30,-47,23);
            map.bezierVertex(-53,16,-48,19,-51,0);
            map.bezierVertex(-54,-19,-46,-21,-46,-21);
            map.bezierVertex(-46,-21,-37,-34,-35,-36);
            map.bezierVertex(-33,-38,-32,-49,-27,-49);
            map.bezierVertex(-22,-49,-20,-54,-13,-54);
            map.bezierVertex(-6,-54,-11,-55,-11,-55);
            map.bezierVertex(-11,-55,1,-53,1,-53);
            map.bezierVertex(1,-53,18,-52,17,-52);
            map.endShape();
        }

        if (forma == 2){
            map.beginShape();
            map.vertex(18,-52);
            map.bezierVertex(30,-50,39,-41,45,-29);
            map.bezierVertex(51,-17,49,-21,51,-11);
            map.bezierVertex(53,-1,54,-2,54,-1);
            map.bezierVertex(54,0,49,13,44,20);
            map.bezierVertex(39,27,35,27,32,32);
            map.bezierVertex(29,37,21,41,22,45);
            map.bezierVertex(23,49,12,51,6,51);
            map.bezierVertex(-1,47,-2,48,-2,41);
            map.bezierVertex(-2,34,-5,36,-12,33);
            map.bezierVertex(-19,30,-11,32,-22,23);
            map.bezierVertex(-33,14,-30,20,-36,13);
            map.bezierVertex(-42,6,-48,19,-51,0);
            map.bezierVertex(-54,-19,-46,-21,-46,-21);
            map.bezierVertex(-46,-21,-37,-34,-35,-36);
            map.bezierVertex(-33,-38,-32,-49,-27,-49);
            map.bezierVertex(-22,-49,-22,-53,-13,-54);
            map.bezierVertex(-4,-55,-21,-51,-11,-55);
            map.bezierVertex(-1,-59,-9,-61,0,-62);
            map.bezierVertex(9,-63,18,-52,17,-52);
            map.endShape();
        }
        map.popMatrix();
    }

    /**
     * Draws a dashed line on the main canvas with the current stroke. Bresenham stepping visits
     * one pixel per x (or per y when steep). Bit 0 of the 16-bit pattern decides whether that
     * pixel is drawn, each bit lasts pattern_len pixels, and the pattern then rotates right.
     */
    public void patternLine(int x0, int y0, int x1, int y1, int pattern, int pattern_len) {
        // bresenham's line algorithm with dotted pattern:
        // each pattern bit is held for pattern_len pixels, then the
        // 16-bit pattern is rotated right by one

        int i;
        int x;
        int y;
        int error;
        int yStep;
        int color;
        boolean steep;

        int count = pattern_len; // pixels left for the current pattern bit

        steep = (Math.abs(y1 - y0) > Math.abs(x1 - x0)); // decide if line is steep (more vertical than horizontal)
        if (steep) {
            // swap x and y
            i = x0;
            x0 = y0;
            y0 = i;
            i = x1;
            x1 = y1;
            y1 = i;
        }
        // Lines are always walked from the smaller coordinate, so the dash phase starts at the
        // left or top end whatever order the points were given in.
        if (x0 > x1) {
            // swap x-coordinates
            i = x0;
            x0 = x1;
            x1 = i;
            // swap y-coordinates
            i = y0;
            y0 = y1;
            y1 = i;
        }

        // dx is never negative after the swap; dy is the absolute rise along the minor axis.
        int dx = x1 - x0;
        int dy = Math.abs(y1 - y0);

        error = -(dx + 1) / 2; // starting error (symmetrical for even and odd values)
        int xRight = x1; // last x-pos of line

        x = x0;
        y = y0;

        if (y0 < y1) yStep = 1;
        else yStep = -1; // y increase or decrease

        // Inclusive loop, so both end pixels are visited.
        for (; x <= xRight; x++) {

            if ((pattern & 0x01) == 1) {
                if (steep) point(y, x);
                else point(x, y);
                // A drawn bit is carried back in at bit 15, which turns the shift below into a
                // rotation: 0x5555 becomes 0xAAAA, so 4 px drawn are followed by 4 px skipped.
                color = 0x8000;
            } else color = 0x0000;
            // The pattern only advances after pattern_len pixels, which stretches each bit into a
            // dash or a gap.
            if (--count <= 0) {
                // "rotate" dotted pattern
                pattern = (pattern >> 1) + color;
                count = pattern_len; // reset pattern length
            }

            // Standard Bresenham step: the minor coordinate moves once the accumulated dy has
            // reached dx.
            error += dy;
            if (error >= 0) {
                y+=yStep;
                error -= dx;

            }

        }
    }

  // THIRD GROUP: Phase explanation string

  String[][] polyExplain = new String[30][2];


  // FOURTH GROUP: Phase constitution table String

  String[][] polyTable = new String[10][2];



  /**
   * Fills every string table, with Portuguese in column 0 and English in column 1. Runs of spaces
   * in some explanation strings leave gaps where explicacao draws subscripts at fixed positions.
   * It reads hideExplainBeta, so that flag must be set before this runs.
   */
  public void setText() {

    // FIRST GROUP

    //Screen 0

    polyScreen[0][0]="DIAGRAMAS DE FASES";

    polyScreen[0][1]="PHASE DIAGRAMS";


    //Screen 1

    polyScreen[1][0]="Apresentamos nesta simulação interativa, correlações entre a temperatura,\na composição química e a microestrutura de sistemas binários em equilíbrio\ntermodinâmico, correspondentes às três tipos de diagramas de fase: um isomorfo\n(ou de solução sólida), um eutético e o diagrama do sistema Fe-Fe₃C, que possui\numa transformação eutetóide\n";

    polyScreen[1][1]="This interactive animation presents correlations between\ntemperature, chemical composition and microstructure of binary\nsystems in thermodynamic equilibrium corresponding to three different\ntypes of phase diagrams: isomorphous (or solid solution), eutectic\nand the Fe-Fe₃C system diagram, which possess an eutectoid transformation";


    //Screen 2

    polyScreen[2][0]="SELECIONE O DIAGRAMA DE INTERESSE";

    polyScreen[2][1]="SELECT THE DIAGRAM OF INTEREST";


    //Screen 3

    polyScreen[3][0]="\n1. Nas páginas onde estão apresentados os diagramas de fases, controle a composição química e a temperatura da \n    liga clicando e arrastando o mouse sobre o diagrama de fases ou digitando valores nas caixas de texto.\n\n2. Clique no botão 'travar' para fixar a temperatura ou a composição química da liga do sistema selecionado.\n\n3. Ao lado direito do diagrama são exibidas duas tabelas e uma janela gráfica, cujos conteúdos são função da posição\n   do cursor (ponto preto) sobre o diagrama. A Tabela das Fases e a Janela das Microestruturas estão sempre\n   presentes, enquanto a Tabela das Microestuturas só é apresentada em casos notáveis, como, por exemplo, quando\n   as microestruturas eutética ou eutetóide se fazem presentes.\n\n";

    // Adds the fourth instruction only when the Explanation button is visible.
    if (hideExplainBeta==false) {
      polyScreen[3][0]+="4. Clique no botão 'Explicação', para ver uma breve explicação sobre o diagrama selecionado.";
    }

    polyScreen[3][1]="1. Control the chemical compositin and the temperature by clicking and dragging\n    the mouse over the phase diagram or by typing values in the text boxes\n\n2. An isotherm or a constant chemical composition is fixed by clicking the\n    appropriate Lock button\n\n3. The phases' relative chemical composition and the corresponding microstructure\n    in the chosen temperature and alloy composition is shown in the right side\n\n";

    if (hideExplainBeta==false) {
      polyScreen[3][1]+="4. By clicking in the 'Explain' button, an explanation about the selected diagram\n    is shown";
    }



    //Screen 4

    polyScreen[4][0]="Diagrama de Fases Isomorfo: Sistema Cu-Ni";

    polyScreen[4][1]="Isomorphous Phase Diagram: Cu-Ni System";


    //Screen 5

    polyScreen[5][0]="Diagrama de Fases Eutético: Sistema Pb-Sn";

    polyScreen[5][1]="Eutectic Phase Diagram: Pb-Sn System";


    //Screen 6

    polyScreen[6][0]="Diagrama de Fases com Ponto Eutetóide: Sistema Fe-Fe₃C";

    polyScreen[6][1]="Phase Diagrams with Eutectoid Point; Fe-Fe₃C System";


    //Screen 7

    polyScreen[7][0]="Composição(%pNi)";

    polyScreen[7][1]="Composition(%wtNi)";


    //Screen 8

    polyScreen[8][0]="Composição(%pSn)";

    polyScreen[8][1]="Composition(%wtSn)";


    //Screen 9

    polyScreen[9][0]="Composição(%pC)";

    polyScreen[9][1]="Composition(%wtC)";


    //Screen 10

    polyScreen[10][0]="Créditos";

    polyScreen[10][1]="Credits";


    //Screen 11

    polyScreen[11][0]="\t\t                                                           CRÉDITOS\n\nDesenvolvimento: Rafael Moura Teixeira (Aluno do 2º ano do Curso de\n                             Engenharia de Materiais - Núcleo Comum, Escola Politécnica\n                             da Universidade de São Paulo, São Paulo - SP, Brasil)\n\nOrientação: Helena Marta Quintal Barbosa (Departamento de Engenharia\n                   Metalúrgica e de Materiais, Escola Politécnica da Universidade \n                   de São Paulo, São Paulo - SP, Brasil)\n\nTexto: Helena Marta Quintal Barbosa e Rafael Moura Teixeira\n\n\nCriado em:                                           Última atualização: 30/setembro/2011 \n\n\nO meio:    'Processing' é uma linguagem de programação e ambiente de desen-\n              volvimento com foco principal nas artes visuais, aproveitando-se da\n              plataforma Java e de uma comunidade virtual intensamente atuante por\n              meio do compartilhamento de códigos e bibliotecas através da Internet.\n\n                Surgiu como iniciativa de Casey Reas e Ben Fry, pesquisadores do\n              Instituto de Tecnologia de Massachussets (MIT) dos E.U.A, sendo, des-\n              de sua criação em 2001, disponibilizado gratuitamente como software\n              livre, acessível a qualquer interessado a partir do download  no site\n              'processing.org', onde podem ser encontradas informações adicionais\n              sobre 'Processing'.\n\n\nApoio: A simulação 'Diagramas de Fases' foi desenvolvida no contexto do\n           projeto 'Animações para disciplinas Introdutórias de Ciência e\n           Engenharia dos Materiais', integrante do 'Programa Ensinar com\n           Pesquisa' da Pró-Reitoria de Graduação da Universidade de São\n           Paulo, à qual expressamos nossos agradecimentos pela concessão\n           da bolsa de Iniciação Científica (Projeto 1887 - ano 2010).";

    polyScreen[11][1]="\t\t                                                           CREDITS\n\nDevelopment: Rafael Moura Teixeira (Second-year student of Materials\n                      Engineering - Commom Core, Escola Politécnica\n                      da Universidade de São Paulo, São Paulo - SP, Brazil)\n\nAdvisor: Helena M. Q. Barbosa (Departament of Materials and Metallurgical\n              Engineering, Escola Politécnica da Universidade de São Paulo,\n              São Paulo - SP, Brazil)\n\nBuilt with :\n\n\nThe media:    'Processing' is an open source programming language and environment\n                     focused on visual arts, enjoying the benefits of the Java platform\n                     and of an online community active through the sharing of code and libraries\n\n                      Processing was founded by Ben Fry and Casey Reas, researchers of\n                     the Massachussets Institute of Technology (MIT), being available\n                     since its creation in 2001 as an open-source software, free to\n                     dowload in the website 'processing.org', where additional\n                     information can be found\n\n\nSupport:    'Animações para Disciplinas Introdutórias de Ciência e Engenharia\n                 dos Materiais' is part of the 'Programa Ensinar com Pesquisa (PEP)\n                 2010', an initiative of the Pro-Rectorate of Graduate of the\n                 Universidade de São Paulo, to which we express our gratitude for\n                 the concession of scholarships .";


    //Screen 12

    polyScreen[12][0]="\t\t                                                           CRÉDITOS\n\nDesenvolvimento: Rafael Moura Teixeira (Aluno do 2º ano do Curso de\n                             Engenharia de Materiais - Núcleo Comum, Escola Politécnica\n                             da Universidade de São Paulo, São Paulo - SP, Brasil)\n\nOrientação: Helena Marta Quintal Barbosa (Departamento de Engenharia\n                   Metalúrgica e de Materiais, Escola Politécnica da Universidade \n                   de São Paulo, São Paulo - SP, Brasil)\n\nTexto: Helena Marta Quintal Barbosa e Rafael Moura Teixeira\n\n\nCriado em:                                           Última atualização: 30/setembro/2011 \n\n\nApoio: A simulação 'Diagramas de Fases' foi desenvolvida no contexto do\n           projeto 'Animações para disciplinas Introdutórias de Ciência e\n           Engenharia dos Materiais', integrante do 'Programa Ensinar com\n           Pesquisa' da Pró-Reitoria de Graduação da Universidade de São\n           Paulo, à qual expressamos nossos agradecimentos pela concessão\n           da bolsa de Iniciação Científica (Projeto 1887 - ano 2010).\n\n                                                       REFERÊNCIAS\n 'Introdução à Ciência dos Materiais para Engenharia' (EPUSP - PMT2100), Slides\ndas aulas teóricas 5 e 6, ano 2009.\n\nWilliam D. Callister, Jr., 'Materials science and engineering : an introduction',\n7ª Edição, editora John Wiley & Sons, 2007 (ISBN: 0-471-73696-1).\n\nPhysical-Metallurgy' (MIT 3_40JF09), Notas de aula: aula 21, ano 2009.\nocw.mit.edu/courses/materials-science-and-engineering/3-40j-physical-metallurgy\n-fall-2009/lecture-notes/MIT3_40JF09_lec21.pdf - 2010-12-13\n\n'ASM handbook v. 9. Metallography and microstructures.' 10ª Edição, ASM\nInternational, 1990.";

    polyScreen[12][1]="\t\t                                                           CREDITS\n\nDevelopment: Rafael Moura Teixeira (Second-year student of Materials\n                      Engineering - Commom Core, Escola Politécnica\n                      da Universidade de São Paulo, São Paulo - SP, Brazil)\n\nAdvisor: Helena M. Q. Barbosa (Departament of Materials and Metallurgical\n              Engineering, Escola Politécnica da Universidade de São Paulo,\n              São Paulo - SP, Brazil)\n\nBuilt with :\n\n\nSupport:    'Animações para Disciplinas Introdutórias de Ciência e Engenharia\n                 dos Materiais' is part of the 'Programa Ensinar com Pesquisa (PEP)\n                 2010', an initiative of the Pro-Rectorate of Graduate of the\n                 Universidade de São Paulo, to which we express our gratitude for\n                 the concession of scholarships .\n              concessão da bolsa de Iniciação Científica.\n\n                                                       REFERENCES\n\n Henry Marion Howe, 'The Metallography of Steel and Cast Iron', Editora  McGraw-\n-Hill Book Company, 1916. \n\n William D. Callister, Jr., 'Materials science and engineering : an introduction',\n7ª Edição, editora John Wiley & Sons, 2007 (ISBN: 0-471-73696-1).";


    // SECOND GROUP

    //Screen 0

    polyControl[0][0]="Temperatura (ºC)";

    polyControl[0][1]="Temperature (ºC)";


    //Screen 1

    polyControl[1][0]="Níquel-Cobre\n(Isomorfo)";

    polyControl[1][1]="Nickel-Copper\n(Isomorphous)";


    //Screen 2

    polyControl[2][0]="Chumbo-Estanho\n(Eutético)";

    polyControl[2][1]="Lead-Tin\n(Eutectic)";


    //Screen 3

    polyControl[3][0]="Fe-Fe₃C\n(Eutetóide)";

    polyControl[3][1]="Fe-Fe₃C\n(Eutectoid)";


    //Screen 4

    polyControl[4][0]="Explicação";

    polyControl[4][1]="Explanation";


    //Screen 5

    polyControl[5][0]="Tela Inicial";

    polyControl[5][1]="<<Back";


    //Screen 6

    polyControl[6][0]="(travar)";

    polyControl[6][1]="(lock)";


    //Screen 7

    polyControl[7][0]="(destravar)";

    polyControl[7][1]="(unlock)";


    //Screen 8

    polyControl[8][0]="Ajuda";

    polyControl[8][1]="Help";


    //Screen 9

    polyControl[9][0]="Ocultar\nExplicação";

    polyControl[9][1]="Hide\nExplanation";


    //Screen 10

    polyControl[10][0]="Explicação";

    polyControl[10][1]="Explanation";


    //Screen 11

    polyControl[11][0]="Ocultar\nAjuda";

    polyControl[11][1]="Hide\nHelp";


    //Screen 12

    polyControl[12][0]="Ajuda";

    polyControl[12][1]="Help";


    //Screen 13

    polyControl[13][0]="Ocultar\nCréditos";

    polyControl[13][1]="Hide\nCredits";


    //Screen 14

    polyControl[14][0]="Créditos";

    polyControl[14][1]="Credits";


    //Screen 15

    polyControl[15][0]="Temperatura\n";

    polyControl[15][1]="Temperature\n";



    //Screen 16

    polyControl[16][0]="Composição\nda Liga"; 

    polyControl[16][1]="Composition";



    //THIRD GROUP

    // Number 0: Isomorphous phase diagram - Cu-Ni

    polyExplain[0][0]="Um diagrama isomorfo (ou de solução sólida) corresponde a uma liga binária cujos componentes são completamente solúveis entre si para todas as composições. \n\nPara estudar o comportamento descrito pelo diagrama isomorfo Cu-Ni, vamos considerar uma liga com composição 35%pNi-65%pCu.\n\nPara temperaturas acima de 1261°C o sistema apresenta apenas a fase líquida com composição 35%pNi-65%pCu. ";

    polyExplain[1][0]="A temperatura de 1261 °C é a temperatura liquidus da liga 35%pNi-65%pCu. Acima dessa temperatura, a fase líquida é a única fase estável para o sistema. Abaixo dessa temperatura, a fase sólida sempre existe.";

    polyExplain[2][0]="Para uma temperatura infinitesimalmente inferior à temperatura liquidus, encontram-se em equilíbrio termodinâmico a fase líquida dominante e os primeiros núcleos da fase sólida. As composições aproximadas dessas duas fases podem ser inferidas a partir da Regra da Alavanca, resultando em 35%pNi-65%pCu para a fase líquida e 46%pNi-54%pCu para a fase sólida.";

    polyExplain[3][0]="A Regra da Alavanca permite determinar, para regiões bifásicas de diagramas de fases binários, as composições (coluna 3 da tabela ao lado) e as quantidades relativas das fases presentes (coluna 2 da tabela ao lado). Para utilizá-la, primeiro encontramos a composição química de cada uma das fases, dadas, para a fase líquida, pelo ponto no qual a isoterma da liga cruza a linha liquidus e, para a fase sólida (α), pelo ponto no qual a isoterma encontra a linha solidus.";

    // The runs of spaces after C, W, P and Q are placeholders filled by the sub and div calls in
    // step 4 of the tipo 1 explanation.
    polyExplain[4][0]="Sendo a composição da liga dada por C  e sendo P = C  - C   e Q = C  - C  , as quantidades relativas das fases, W   e W  , pela Regra da Alavanca,serão:\n\nW  = \n\n\nW  = \n\n ";

    polyExplain[5][0]="A temperatura de 1214°C é a temperatura solidus da liga 35%pNi-65%pCu. Imediatamente acima da temperatura solidus, a solidificação está praticamente completa, com a fase sólida tendo a composição aproximada de 35%pNi-65%pCu, e o pouco líquido restante tendo composição 24%pNi-76%pCu.";

    polyExplain[6][0]="Abaixo da temperatura solidus da liga, a fase sólida é a única fase estável para o sistema, tendo composição de 35%pNi-65%pCu. A fase sólida é também denominada de fase alfa e geralmente apresenta uma microestrutura policristalina. ";


    // Number 7: Eutectic phase diagram - Pb-Sn

    polyExplain[7][0]="Sistemas binários que apresentam solubilidade ilimitada no estado líquido e solubilidade baixa ou desprezível no estado sólido são denominados Sistemas Eutéticos. É característico dos diagramas de fases desses sistemas, a presença de uma isoterma onde três fases de composição invariante coexistem: uma líquida e duas outras sólidas. Essa isoterma, conhecida como Patamar Eutético (vide figura), define a temperatura eutética do sistema. A composição eutética do sistema corresponde àquela em que o sistema se encontra integralmente no estado líquido, numa temperatura infinitesimalmente superior à temperatura eutética (vide figura). No caso do sistema Pb-Sn, a composição eutética da liga é 38,1%pPb-61,9%pSn e sua temperatura eutética 183ºC. ";

    polyExplain[8][0]="Para estudar o comportamento previsto pelo diagrama de fases para o sistema eutético Pb-Sn, vamos considerar diferentes regiões de composição da liga, demarcadas pelas composições, C1 a C5, conforme indicadas na figura ao lado. ";

    // The gaps after each C are filled with "liga" and "1" subscripts drawn at fixed positions by
    // steps 2 and 3 of the Pb-Sn explanation.
    polyExplain[9][0]="A solubilidade sólida de Sn em Pb (e vice-versa), é muito pequena e, por isso, é pequena a faixa de composições (C    ) em que uma estrutura sólida monofásica (ou solução sólida) pode se formar. Para temperaturas em torno de 50°C, a solução sólida da fase α (rica em Pb) forma-se para composições da liga no intervalo\n0%pSn < C    < C  , onde C  \u224898.5%pPb-1.5%pSn. A solubilidade sólida máxima de Sn em Pb ocorre na temperatura eutética e é de aproximadamente 18,3%pSn.";

    polyExplain[10][0]="Para C  < C    < C  , quando a temperatura é inferior à temperatura solvus da liga, observa-se na microestrutura partículas de fase β (rica em Sn) precipitadas na matriz sólida de fase α (rica em Pb).";

    polyExplain[22][0]="Para temperaturas em torno de 50°C, a solução sólida da fase β (rica em Sn) forma-se para\nC  < C     < 100%pSn, onde C  ≈ 0.8%pPb- -99.2%pSn. A solubilidade sólida máxima de Pb em Sn ocorre na temperatura eutética e é de aproximadamente 2,2%pPb.";


    // Number 11: Eutectic phase diagram - Pb-Sn

    polyExplain[11][0]="Quando, a partir do estado líquido, retiramos calor da liga de composição eutética,\nC     = C  = 38,1%pPb-61,9%pSn, sua temperatura diminui até que a temperatura eutética seja atingida. Nessa temperatura ocorre a transformação eutética, que é a transformação da fase líquida (C  = 38,1%pPb-61,9%pSn) nas duas fases sólidas, a α (C  = 81,7%pPb-18,3%pSn) e a β (C  = 2,2%pPb-97,8%pSn). Quando a fase líquida solidifica integralmente, a temperatura volta a diminuir. A microestrutura do sólido de composição eutética, denominada de microestrutura eutética, é lamelar, ou seja, é composta de camadas alternadas das fases α e β. ";

    polyExplain[13][0]="Para temperaturas imediatamente inferiores à temperatura eutética e C  < C     < C , a micro- estrutura do sólido é composta de partículas do sólido α proeutético, imersas em um sólido de microestrutura eutética.";

    polyExplain[12][0]="Quando, a partir do estado líquido, retiramos calor de uma liga de composição hipoeutética,\nC  < C     < C  , sua temperatura diminui até que a temperatura eutética seja atingida. Para temperaturas inferiores à temperatura liquidus coexistem em equilíbrio termodinâmico a fase líquida e a fase sólida α (sólido α pró-eutético). No patamar eutético (isoterma de temperatura eutética), a fase líquida que ainda resta sofre a transformação eutética. Quando a fase líquida solidificou integralmente, a temperatura volta a diminuir.";


    // Number 24: Eutectic phase diagram - Pb-Sn

    polyExplain[24][0]="Para C  < C     < C  , quando a temperatura é inferior à temperatura solvus da liga, observa-se na microestrutura partículas de fase α (rica em Pb) precipitadas na matriz sólida de fase β (rica em Sn).";


    // Number 25: Eutectic phase diagram - Pb-Sn

    polyExplain[25][0]="Para C  < C     < C  , quando a temperatura é inferior à temperatura solvus da liga, observa-se na microestrutura partículas de fase α (rica em Pb) precipitadas na matriz sólida de fase β (rica em Sn).";


    // Number 26: Eutectic phase diagram - Pb-Sn

    polyExplain[26][0]="Quando a partir do estado líquido, retiramos calor de uma liga de composição hipereutética,\nC  < C     < C , sua temperatura diminui até que a temperatura eutética seja atingida. Para temperaturas inferiores à temperatura liquidus coexistem em equilíbrio termodinâmico a fase líquida e a fase sólida β (sólido β pró-eutético). No patamar eutético (isoterma de temperatura eutética), a fase líquida que ainda resta sofre a transformação eutética. Quando a fase líquida solidifica integralmente, a temperatura volta a diminuir.";


    // Number 28: Iron-carbon phase diagram 

    polyExplain[28][0]="A isoterma caracterizada pela coexistência das três fases sólidas α, γ e Fe₃C, de composições invariantes, 0.022%pC, 0.76%pC e 6.7%pC, respectivamente, é denominada Patamar Eutetóide (vide figura). Esse patamar define a denominada Temperatura Eutetóide. A Temperatura Eutetóide e a Composição Eutetóide, por sua vez, definem o Ponto Eutetóide (vide figura). A composição eutetóide da liga corresponde àquela em que o sistema se encontra integralmente na fase γ, numa temperatura infinitesimalmente superior à temperatura eutetóide. No caso do sistema Fe-C, a composição eutetóide da liga é de 0,76%pC e a temperatura eutetóide de 727°C.";


    // Number 29: Iron-carbon phase diagram - Composition of observation 

    polyExplain[29][0]="Para explorar um pouco o comportamento previsto pelo diagrama de fases, vamos considerar as fases e microestruturas formadas durante o resfriamento de ligas de composições C  , C  , C   \ne C  , conforme indicadas na figura ao lado.";


    // Number 15: Iron-carbon phase diagram - Eutectoid composition

    polyExplain[15][0]="Quando, a partir da fase austenita (γ), retiramos calor de uma liga com a composição C  eutetóide, sua temperatura diminui até que a temperatura eutetóide seja atingida. Ocorre então a tranformação isotérmica denominada eutetóide,  que consiste na transformação da fase sólida austenita (γ) nas duas fases sólidas ferrita (α) e cementita (Fe₃C). Quando toda a austenita se esgota, a temperatura da liga volta a diminuir. A microestrutura formada durante a transformação eutetóide, é composta de lamelas alternadas de ferrita e cementita e é chamada de microestrutura eutetóide ou perlítica.";


    // Number 16: Iron-carbon phase diagram - Hypoeutectoid composition

    polyExplain[16][0]="Quando, a partir da fase austenita, retiramos calor de um sistema de composição C hipoeutetóide (concentração de carbono entre 0,022%pC e 0,76%pC), sua temperatura diminui.";


    // Number 17: Iron-carbon phase diagram - Hypoeutectoid composition

    polyExplain[17][0]="Para temperaturas inferiores à temperatura solvus, temos a formação da ferrita proeutetóide, que nucleia e cresce nos contornos de grão da austenita.";


    // Number 18: Iron-carbon phase diagram - Hypoeutectoid composition

    polyExplain[18][0]="Quando a liga atinge a temperatura eutetóide, a fase austenita remanescente na liga sofre a transformação isotérmica eutetóide e adquire microestrutura perlítica. Quando toda a austenita se esgota, a temperatura volta a diminuir. Para temperaturas imediatamente inferiores à temperatura eutetóide, a microestrutura do sólido é composta de regiões de ferrita proeutetóide (que não participa da transformação eutetóide) imersas em um sólido de microestrutura perlítica.";


    // Number 19: Iron-carbon phase diagram - Hypereutectoid composition

    polyExplain[19][0]="A partir da fase austenita, ocorre um processo de resfriamento análogo ao da liga com composição C  para uma liga de composição C  hipereutetóide (concentração de carbono entre 0.76%pC e 2.1%pC). Quando a temperatura da liga se torna inferior à  temperatura solvus, cementita proeutetóide nucleia e cresce nos contornos de grão da austenita. Quando o sistema atinge a temperatura eutetóide, a fase austenita remanescente sofre a transformação eutetóide e adquire microestrutura perlítica. Para temperaturas imediatamente inferiores à temperatura eutetóide, a microestrutura do sólido é composta de regiões de cementita proeutetóide (que não participam da transformação eutetóide) imersas em um sólido de microestrutura perlítica.";


    // Number 20: Partial iron-carbon phase diagram: Eutectic in Iron System 

    polyExplain[20][0]="O sistema também possui um ponto eutético à temperatura de 1147 °C e composição de 95.7%pFe-4.3%pC. Quando, a partir do estado líquido, retiramos calor de uma liga com a composição eutética, sua temperatura diminui até que a temperatura eutética seja atingida. Nessa temperatura ocorre a transformação eutética, que consiste na transformação da fase líquida em duas fases sólidas, a austenita (com composição 97.9%pFe-2.1%pC) e a cementita (com composição 93.3%pFe-6.7%pC). A microestrutura do sólido de composição eutética, que consiste em  partículas de cementita dispersas numa matriz austenítica, é denominada ledeburita-I.";


    // Number 21: Partial iron-carbon phase diagram

    polyExplain[21][0]="Com o resfriamento da liga com a estrutura da ledeburita-I para a temperatura eutetóide de 727°C, a austenita presente no sistema sofre a transformação eutetóide, dando origem a ferrita alfa e cementita num arranjo perlítico, formando a microestrutura da ledeburita-II.";


    // FOURTH GROUP

    polyTable[0][0]="Fase";

    // Table headers and phase names used by tabela, indexed as [id][lang].
    polyTable[0][1]="Phase";

    polyTable[1][0]="Fração\n(%p)";

    polyTable[1][1]="Fraction\n(%wt)";

    polyTable[2][0]="Composição\n(%p)";

    polyTable[2][1]="Composition\n(%wt)";

    polyTable[3][0]="Líquido";

    polyTable[3][1]="Liquid";

    polyTable[4][0]="Sólido-\nAlfa";

    polyTable[4][1]="Solid-\nAlpha";

    polyTable[5][0]="%p";

    polyTable[5][1]="%wt";

    polyTable[6][0]="Sólido-\nBeta";

    polyTable[6][1]="Solid-\nBeta";

    polyTable[7][0]="Austenita";

    polyTable[7][1]="Austenite";

    polyTable[8][0]="Ferrita\nDelta";

    polyTable[8][1]="Delta\nFerrite"; 

    polyTable[9][0]="Cementita";

    polyTable[9][1]="Cementite";
  }

	//Tabela
	public void tabela(float x, float y){

		// Draws a 180x90 grid with a 26 px header and two phase rows (26..58 and 58..90), split at
		// x + 56 and x + 103 into phase, fraction and composition columns. Two-phase compositions
		// come from the tie-line ends with the same pixel-to-composition formula as composicao.
		// Some phases add a microstructure table from y + 95 to y + 190.
		stroke(0);
		line(x,      y,      (x +180),  y);
		line(  x,    (y +90),(x +180),  (y +90));
		line((x +180),(y),   ((x +180)),(y +90));
		line(x,      y,     x,(y +90));

		stroke(0);
		line(  x,    (y +26), (x +180),(y +26));
		line(  x,    (y +58), (x +180),(y +58));

		line(  (x +56), y,    (x +56), (y +90));
		line(  (x +103), y,    (x +103),(y +90));

		stroke(0);
		textAlign(CENTER);

		//Título tipo
		{
		if(lang == 0)
			{
			textFont(fontText,12);
			textLeading(12);

			}else {
					textFont(fontText,12);
					textLeading(12);
			}
		// Phase header in red, the other two headers in black.
		fill(200,60,60);
		text(polyTable[0][lang],(x +28),(y +18));
		fill(0);
		text(polyTable[1][lang], (x +80),(y +11));
		text(polyTable[2][lang],(x +142),(y +11));
		}
		//Coloração e valores 
		rectMode(CENTER);
		//FERRO-CARBONO
		if(tipo==3){
			// Fe-C rows give Fe and C percentages.
			textAlign(CENTER);
			//Campo da ferrita alfa
			if(fase== "FERRITA (ALFA)")
			{
				fill(ALFA);
				rect((x +28),(y +42),56,32);
				fill(0);
				text("Ferrita\nAlfa",(x +28),(y +41));

				text("100",(x +80),y +45);
				// nf(value, 2, 2) pads to two integer digits and two decimals: composicao 0.76
				// prints as 99.24 Fe over 0.76 C.
				text(nf((100 - composicao),2,2)+" Fe\n"+nf(composicao,1,2)+" C\n",(x +142),(y +41));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +78 ));
				text("---",(x +141.5f),(y +78));

			}else if((fase== "FERRITA (DELTA)"))
			{
				fill(DELTA);
				rect((x +28),(y +42),56,32);
				fill(0);
				text(polyTable[8][lang],(x +28),(y +41));
				text("100",(x +80),(y +47));
				text(nf((100 - composicao),2,2)+" Fe\n"+nf(composicao,1,2)+" C\n",(x +142),(y +41));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +78 ));
				text("---",(x +141.5f),(y +78));

			}else if((fase== "AUSTENITA"))
			{
				fill(GAMA);
				rect((x +28),(y +42),56,32);
				fill(0);
				text(polyTable[7][lang],(x +28),(y +47));
				text("100",(x +80),(y +47));
				text(nf((100 - composicao),2,2)+" Fe\n"+nf(composicao,1,2)+" C\n",(x +142),(y +41));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +78 ));
				text("---",(x +141.5f),(y +78));

			}else if((fase== "LÍQUIDO"))
			{
				fill(240);
				rect((x +28),(y +42),56,32);
				fill(0);
				text(polyTable[3][lang],(x +28),(y +47));
				text("100",(x +80),(y +47));
				text(nf((100 - composicao),2,2)+" Fe\n"+nf(composicao,1,2)+" C\n",(x +142),(y +41));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +78 ));
				text("---",(x +141.5f),(y +78));

			}else if(fase== "TRANSIÇÃO\nDE FASES")
			{
				// Dashes fill every cell when the cursor is on a boundary.
				text("---",(x +28),(y +45));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +45));
				text("---",(x +80),(y +78));
				text("---",(x +142),(y +45));
				text("---",(x +142),(y +78));

			}else if(fase== "LÍQUIDO+CEMENTITA")
			{
				fill(240);
				rect((x +28),(y +42),56,32);
				fill(FE3C);
				rect((x +28),(y +74),56,32);
				fill(0);
				text(polyTable[3][lang],(x +28),(y +47));
				text(polyTable[9][lang],(x +28),(y +79));
				// Liquid gets 1 - W2 and cementite W2; the liquid's carbon is read at the left
				// tie-line end, for example linha1 = 463 gives 393*6.7/608 = 4.33 % C.
				text(nf((1 - W2)*100,2,1),(x +80),(y +47));
				text(nf(W2*100,2,1),(x +80),(y +79));
				text(nf((100- (linha1-xinicio)*6.7f/(xfim-xinicio)),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));
				text("93.30 Fe\n6.70 C\n",(x +142),(y +74));

			}else if(fase== "LÍQUIDO+AUSTENITA")
			{
				fill(240);
				rect((x +28),(y +42),56,32);
				fill(GAMA);
				rect((x +28),(y +74),56,32);
				fill(0);
				text(polyTable[3][lang],(x +28),(y +47));
				text(polyTable[7][lang],(x +28),(y +79));
				// Here the liquid gets W2 and its composition comes from linha2, the right-hand
				// end, while austenite uses linha1.
				text(nf(W2*100,2,1),(x +80),(y +47));
				text(nf((1 - W2)*100,2,1),(x +80),(y +79));
				text(nf(100- (linha1-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +73));
				text(nf(100- (linha2-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha2-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));

			}else if((fase== "LÍQUIDO+FERRITA (DELTA)"))
			{
				fill(240);
				rect((x +28),(y +42),56,32);
				fill(DELTA);
				rect((x +28),(y +74),56,32);
				fill(0);
				text(polyTable[3][lang],(x +28),(y +47));
				text(polyTable[8][lang],(x +28),(y +73));
				text(nf(W2*100,2,1),(x +80),(y +47));
				text(nf((1 - W2)*100,2,1),(x +80),(y +79));
				text(nf(100- (linha1-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +73));
				text(nf(100- (linha2-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha2-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));

			}else if((fase== "FERRITA (ALFA)+AUSTENITA"))
			{//bifásica 
				fill(ALFA);
				rect((x +28),(y +42),56,32);
				fill(GAMA);
				rect((x +28),(y +74),56,32);
				fill(0);
				text("Ferrita\nAlfa",(x +28),(y +41));
				text(polyTable[7][lang],(x +28),(y +79));
				text(nf((1 - W2)*100,2,1),(x +80),(y +47));
				text(nf(W2*100,2,1),(x +80),(y +79));
				text(nf(100- (linha1-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));
				text(nf(100- (linha2-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha2-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +73));


			}else if((fase== "FERRITA (DELTA)+AUSTENITA"))
			{//bifásica 
				fill(DELTA);
				rect((x +28),(y +42),56,32);
				fill(GAMA);
				rect((x +28),(y +74),56,32);                
				fill(0);
				text(polyTable[8][lang],(x +28),(y +41));
				text(polyTable[7][lang],(x +28),(y +77));
				text(nf((1 - W2)*100,2,1),(x +80),(y +47));
				text(nf(W2*100,2,1),(x +80),(y +77));
				text(nf(100- (linha1-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));
				text(nf(100- (linha2-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha2-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +73));


				//PERLITA
			}else if((fase== "PERLITA"))
			{//bifásica 
				fill(ALFA);
				rect((x +28),(y +42),56,32);
				fill(FE3C);
				rect((x +28),(y +74),56,32);                
				fill(0);
				text("Ferrita\nAlfa",(x +28),(y +41));
				text(polyTable[9][lang],(x +28),(y +78));
				// Pearlite fractions come straight from the cursor and the scanned ends, not from
				// W2, because Alavanca gives W2 a different formula in the pearlite field.
				text(nf((1-(xcursor-linha1)/(linha2-linha1))*100,2,1),(x +80),(y +45));
				text(nf((xcursor-linha1)/(linha2-linha1)*100,2,1),(x +80),(y +78));
				text(nf(100- (linha1-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));
				text(nf(100- (linha2-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha2-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +73));

				//Microestrutura                              
				fill(200,60,60);
				// Microstructure table with a header row, three rows and a divider at x + 100.
				text("Microestrutura",x +53,y +111);
				fill(0);
				text("Fração(%p)",x +140,y +113);

				line(x, y +95, x +180, y +95);
				line(x, y +190, x +180, y +190);
				line(x +180, y +95, x +180, y +190);
				line(x, y +95, x, y +190);

				line(x, y +118, x +180, y +118);//divisor interno horizontal
				line(x, y +142, x +180, y +142);//divisor interno horizontal
				line(x, y +166, x +180, y +166);//divisor interno horizontal
				line(x +100, y +95, x +100, y +190);// divisor vertical

				//Condição para x<140 
				if(xcursor<140)
				{
					// Left of 140, pearlite is (x - 72)/68 and proeutectoid ferrite the rest: x =
					// 100 gives 41.2 % and 58.8 %.
					text("Perlita",x +53,y +135);
					fill(0);
					text("Ferrita\nPró-eutetóide",x +53,y +153);
					text("Ferrita\nPerlitica",x +53,y +177);
					text(nf(((xcursor-72)/68*100),2,1),x +140,y +136);
					text(nf(((1-(xcursor-72)/68)*100),2,1),x +140,y +160);
					text(nf((((xcursor-72)/68-(xcursor-linha1)/(linha2-linha1))*100),2,1),x +140,y +184);

				}    

				//Condição para x<262 e x>=140
				if(xcursor<262 && xcursor>=140)
				{
					// From 140 to 262, pearlite is (678 - x)/538 and proeutectoid cementite (x -
					// 140)/538: x = 180 gives 92.6 % and 7.4 %.
					text("Perlita",x +53,y +135);
					fill(0);
					text("Cementita\nPró-eutetóide",x +53,y +153);
					text("Cementita\nPerlitica",x +53,y +177);
					text(nf(((678-xcursor)/538*100),2,1),x +140,y +136);
					text(nf(((xcursor-140)/538*100),2,1),x +140,y +160);
					text(nf((((678-xcursor)/538-(1-(xcursor-linha1)/(linha2-linha1)))*100),2,1),x +140,y +184);

				}    

				//Condição para x>=262 e x <461
				if(xcursor>=262 && xcursor<461)
				{
					// From 262 to 461 the pearlitic arrangement and proeutectic cementite share
					// the alloy through (x - 140)/538.
					text("Cementita\nPró-eutétoide",x +53,y +129);
					text("Arranjo Perlítico",x +53,y +160);
					fill(0);
					text(nf(((xcursor-140)/538*100),2,1),x +140,y +136);
					text(nf(((1-(xcursor-140)/538)*100),2,1),x +140,y +160);

					fill(255);
					noStroke();
					rect(800, 574, 200, 34);

				}    

				//Condição para x>=461
				if(xcursor>=461)
				{
					text("Cementita\nPró-eutétoide",x +53,y +129);
					text("Ledeburita-II",x +53,y +160);
					fill(0);
					text("Cementita\nLedebúrica",x +53,y +177);
					// Past 461, proeutectic cementite is (x - 461)/217: x = 550 gives 41.0 %,
					// leaving 59.0 % ledeburite-II.
					text(nf(((xcursor-461)/217*100),2,1),x +140,y +136);
					text(nf(((1-(xcursor-461)/217)*100),2,1),x +140,y +160);
					text(nf(((1-(xcursor-461)/217-1+(xcursor-linha1)/(linha2-linha1))*100),2,1),x +140,y +184);

				}                               
				//AUSTENITA+CEMENTITA
			}else if((fase== "AUSTENITA+CEMENTITA"))
			{//bifásica 
				fill(GAMA);
				rect((x +28),(y +42),56,32);
				fill(FE3C);
				rect((x +28),(y +74),56,32);                
				fill(0);
				text(polyTable[7][lang],(x +28),(y +47));
				text(polyTable[9][lang],(x +28),(y +78));
				text(nf(100- (linha1-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));
				text("93.3 Fe\n6.70 C\n",(x +142),(y +73));

				// Phase fractions use the fixed span 262..678 (416 px): x = 400 gives cementite
				// 138/416 = 33.2 % and austenite 66.8 %.
				if(xcursor>=262 && xcursor<461)
				{
					text(nf((1-(xcursor-262)/416)*100,2,1),(x +80),(y +47));
					text(nf((xcursor-262)/416*100,2,1),(x +80),(y +78));

					//Microestrutura                              
					fill(200,60,60);
					text("Microestrutura",x +53,y +111);
					fill(0);
					text("Fração(%p)",x +140,y +113);

					line(x, y +95, x +180, y +95);
					line(x, y +190, x +180, y +190);
					line(x +180, y +95, x +180, y +190);
					line(x, y +95, x, y +190);

					line(x, y +118, x +180, y +118);//divisor interno horizontal
					line(x, y +142, x +180, y +142);//divisor interno horizontal
					line(x, y +166, x +180, y +166);//divisor interno horizontal
					line(x +100, y +95, x +100, y +190);// divisor vertical

					fill(0);
					text("Ledeburita-I",x +53,y +160);
					fill(0);
					text("Austenita\nPró-eutética",x +53,y +129);
					text("Austenita\nLedebúrica",x +53,y +177);
					// Ledeburite-I is (x - 262)/199, 69.3 % at x = 400, and proeutectic austenite
					// the remaining 30.7 %.
					text(nf((xcursor-262)/199*100,2,1),x +140,y +160);
					text(nf((1-(xcursor-262)/199)*100,2,1),x +140,y +136);
					text(nf((1-(xcursor-262)/416-(1-(xcursor-262)/199))*100,2,1),x +140,y +184);

				}else if(xcursor>=461)
				{
					// Past 461 the same phase fractions apply, and proeutectic cementite grows as
					// (x - 461)/217.
					text(nf((1-(xcursor-262)/416)*100,2,1),(x +80),(y +47));
					text(nf((xcursor-262)/416*100,2,1),(x +80),(y +78));

					//Microestrutura                              
					fill(200,60,60);
					text("Microestrutura",x +53,y +111);
					fill(0);
					text("Fração(%p)",x +140,y +113);

					line(x, y +95, x +180, y +95);
					line(x, y +190, x +180, y +190);
					line(x +180, y +95, x +180, y +190);
					line(x, y +95, x, y +190);

					line(x, y +118, x +180, y +118);//divisor interno horizontal
					line(x, y +142, x +180, y +142);//divisor interno horizontal
					line(x, y +166, x +180, y +166);//divisor interno horizontal
					line(x +100, y +95, x +100, y +190);// divisor vertical

					fill(0);
					text("Ledeburita-I",x +53,y +160);
					text("Cementita\nPró-eutética",x +53,y +129);
					text("Cementita\nLedebúrica",x +53,y +177);
					text(nf((1-(xcursor-461)/217)*100,2,1),x +140,y +160);
					text(nf((xcursor-461)/217*100,2,1),x +140,y +136);
					text(nf(((xcursor-262)/416-(xcursor-461)/217)*100,2,1),x +140,y +184);

				}else
				{
					// Left of 262 no microstructure table is drawn and the fractions fall back to
					// W2.
					text(nf((1-W2)*100,2,1),(x +80),(y +47));
					text(nf(W2*100,2,1),(x +80),(y +78));
				}
			}
		}else if(tipo==1){
			// Cu-Ni rows; the first line of the composition cell is Cu for one-phase fields and Ni
			// for two-phase fields.
			textAlign(CENTER);
			if(fase== "LÍQUIDO"){
				fill(240);
				rect((x +28),(y +42),56,32);
				fill(0);
				text(polyTable[3][lang],(x +28),(y +47));
				text("100",(x +80),(y +47));
				// nf(value, 2, 1): 35 % Ni prints as 65.0 Cu over 35.0 Ni.
				text(nf((100 - composicao),2,1)+" Cu\n"+nf(composicao,2,1)+" Ni\n",(x +141.5f),(y +41));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +78 ));
				text("---",(x +141.5f),(y +78)); 
			}else if(fase== "LÍQUIDO+ALFA"){
				fill(240); 
				rect((x +28),(y +42),56,32);
				fill(ALFA);
				rect((x +28),(y +74),56,32);
				fill(0);
				text(polyTable[3][lang],(x +28),(y +47));
				text(polyTable[4][lang],(x +28),(y +73));
				text(nf(((1-W2)*100),2,1),(x +80),(y +47));
				text(nf((W2*100),2,1),(x +80),(y +78));
				// Liquid composition comes from the left tie-line end: linha1 = 200 gives
				// 130*100/608 = 21.4 % Ni.
				text(nf((linha1-xinicio)*100/(xfim-xinicio),2,1)+" Ni\n"+nf(100-(linha1-xinicio)*100/(xfim-xinicio),2,1)+" Cu\n",(x +142),(y +41));
				text(nf((linha2-xinicio)*100/(xfim-xinicio),2,1)+" Ni\n"+nf(100-(linha2-xinicio)*100/(xfim-xinicio),2,1)+" Cu\n",(x +142),(y +73));
			}else if(fase== "ALFA"){
				fill(ALFA);
				rect((x +28),(y +42),56,32);
				fill(0);        
				text(polyTable[4][lang],(x +28),(y +41));
				text("100",(x +80),(y +47));
				text(nf((100 - composicao),2,1)+" Cu\n"+nf(composicao,2,1)+" Ni\n",(x +142),(y +41));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +78 ));
				text("---",(x +141.5f),(y +78));   
			}else if(fase== "TRANSIÇÃO\nDE FASES"){
				text("---",(x +28),(y +45));
				text("---",(x +28),(y +78));
				text("---",(x +80),(y +45));
				text("---",(x +80),(y +78));
				text("---",(x +142),(y +45));
				text("---",(x +142),(y +78));
			}  
		}else if(tipo==2){
			// Pb-Sn rows, with Pb first and Sn second in every composition cell.
			textAlign(CENTER);
		    if(fase=="LÍQUIDO"){
		    	fill(240);
		    	rect(x + 28,y + 42,56,32);
		        fill(0);
		        text(polyTable[3][lang],x + 28,y + 47);
				text("100",x + 80,y + 47);
		        text(nf((100 - composicao),2,1)+" Pb\n"+nf(composicao,2,1)+" Sn\n",x + 142,y + 41);
		        textAlign(CENTER);
		        text("---",x + 28,y + 78);
		        text("---",x + 80,y + 78);
		        text("---",x + 141.5f,y + 78);
		    }else if((fase== "TRANSIÇÃO\nDE FASES")){
		        text("---",x + 28,y + 45);
		        text("---",x + 28,y + 78);
		        text("---",x + 80,y + 45);
		        text("---",x + 80,y + 78);
		        text("---",x + 142,y + 45);
		        text("---",x + 142,y + 78);          
		    }else if((fase== "ALFA")){        
		        fill(ALFA);
		        rect(x + 28,y + 42,56,32);
		        fill(0);        
		        text(polyTable[4][lang],x + 28,y + 42);
		        text("100",x + 80,y + 47);
		        text(nf((100 - composicao),2,1)+" Pb\n"+nf(composicao,2,1)+" Sn\n",x + 142,y + 41);
		        text("---",x + 28,y + 78);
		        text("---",x + 80,y + 78);
		        text("---",x + 141.5f,y + 78);
		    }else if((fase== "BETA")){
				 fill(BETA);
				 rect(x + 28,y + 42,56,32);
				 fill(0);        
				 text(polyTable[6][lang],x + 28,y + 41);
				 text("100",x + 80,y + 47);
				 text(nf((100 - composicao),2,1)+" Pb\n"+nf(composicao,2,1)+" Sn\n",x + 142,y + 41);
				 text("---",x + 28,y + 78);
				 text("---",x + 80,y + 78);
				 text("---",x + 141.5f,y + 78);
		    }else if((fase== "LÍQUIDO+ALFA"))
				{
				 fill(240);
				 rect(x + 28,y + 42,56,32);
				 fill(ALFA);
				 rect(x + 28,y + 74,56,32);
				 fill(0);
				 text(polyTable[3][lang],x + 28,y + 47);
				 text(polyTable[4][lang],x + 28,y + 73);
				 // In this field the liquid gets W2 and sits at the right-hand end, so its
				 // composition uses linha2 while alpha uses linha1.
				 text(nf((W2*100),2,1),x + 80,y + 47);
				 text(nf(((1-W2)*100),2,1),x + 80,y + 78);                                
				 text(nf(100-(linha1-xinicio)*100/(xfim-xinicio),2,1)+" Pb\n"+nf((linha1-xinicio)*100/(xfim-xinicio),2,1)+" Sn\n",x + 142,y + 73);
				 text(nf(100-(linha2-xinicio)*100/(xfim-xinicio),2,1)+" Pb\n"+nf((linha2-xinicio)*100/(xfim-xinicio),2,1)+" Sn\n",x + 142,y + 41);
		    }else if((fase== "LÍQUIDO+BETA"))
				{
				 fill(240);
				 rect(x + 28,y + 42,56,32);
				 fill(0);
				 fill(BETA);
				 rect(x + 28,y + 74,56,32);
				 fill(0);
				 text(polyTable[3][lang],x + 28,y + 47);
				 text(polyTable[6][lang],x + 28,y + 73);
				 // Here the liquid is on the left, so it gets 1 - W2 and uses linha1.
				 text(nf(((1-W2)*100),2,1),x + 80,y + 47);
				 text(nf(W2*100,2,1),x + 80,y + 78);
				 text(nf(100-(linha1-xinicio)*100/(xfim-xinicio),2,1)+" Pb\n"+nf((linha1-xinicio)*100/(xfim-xinicio),2,1)+" Sn\n",x + 142,y + 41);
				 text(nf(100-(linha2-xinicio)*100/(xfim-xinicio),2,1)+" Pb\n"+nf((linha2-xinicio)*100/(xfim-xinicio),2,1)+" Sn\n",x + 142,y + 73);                 
		    }else if((fase== "ALFA+BETA"))
				{//bifásica 
				 fill(ALFA);
				 rect(x + 28,y + 42,56,32);
				 fill(BETA);
				 rect(x + 28,y + 74,56,32);
				 fill(0);
				 text(polyTable[4][lang],x + 28,y + 41);
				 text(polyTable[6][lang],x + 28,y + 73);
				 // Alpha is read at the left end and beta at the right.
				 text(nf(100-(linha1-xinicio)*100/(xfim-xinicio),2,1)+" Pb\n"+nf((linha1-xinicio)*100/(xfim-xinicio),2,1)+" Sn\n",x + 142,y + 41);
				 text(nf(100-(linha2-xinicio)*100/(xfim-xinicio),2,1)+" Pb\n"+nf((linha2-xinicio)*100/(xfim-xinicio),2,1)+" Sn\n",x + 142,y + 73);

				 //Microestrutura
				 fill(200,60,60);
				 text("Microestrutura",x + 53,y + 112);
				 fill(0);
				 text("Fração (%p)",x + 140,y + 112);

				 //Composições entre os extremos da linha eutética
				 if(xcursor>=181 && xcursor<=661)
				 {
					 // Inside the eutectic span the top row shows W2 and a four-row microstructure
					 // table follows.
					 text(nf(W2*100,2,1),x + 80,y + 47);
					 text(nf((1-W2)*100,2,1),x + 80,y + 78);

					 line(x, y + 95, x + 180, y + 95);
					 line(x, y + 190, x + 180, y + 190);
					 line(x + 180, y + 95, x + 180, y + 190);
					 line(x, y + 95, x, y + 190);

					 line(x, y + 118, x + 180, y + 118);//divisor interno horizontal
					 line(x, y + 142, x + 180, y + 142);//divisor interno horizontal
					 line(x, y + 166, x + 180, y + 166);//divisor interno horizontal
					 line(x + 100, y + 95, x + 100, y + 190);// divisor vertical
					 fill(0);

					 //Hipoeutética
					 if(xcursor<446.2f)
					 {
						 text("Eutética",x + 53,y + 136);
						 // Hypoeutectic: eutectic (x - 181)/265.2 and proeutectic alpha (446.2 -
						 // x)/265.2, which always add to 100 %. x = 300 gives 44.9 % and 55.1 %.
						 text(nf((xcursor-181)*100/265.2f,2,1),x + 140,y + 136);
						 text("Alfa\nPró-eutética",x + 53,y + 153);
						 text(nf((446.2f-xcursor)/265.2f*100,2,1),x + 140,y + 160);
						 text("Alfa\nEutética",x + 53,y + 177);
						 text(nf(100*(W2-(446.2f-xcursor)/265.2f),2,1),x + 140,y + 184);
					 }else
					 {
						 text("Eutética",x + 53,y + 136);
						 // Hypereutectic: eutectic (666 - x)/219.8 and proeutectic beta (x -
						 // 446.2)/219.8, which add to 100 %. x = 550 gives 52.8 % and 47.2 %.
						 text(nf((666-xcursor)/219.79999f*100,2,1),x + 140,y + 136);
						 text("Beta\nPró-eutética",x + 53,y + 153);
						 text(nf((xcursor-446.2f)/219.79999f*100,2,1),x + 140,y + 160);
						 text("Beta\nEutética",x + 53,y + 177);
						 text(nf((1-W2-(xcursor-446.2f)/219.79999f)*100,2,1),x + 140,y + 184);
					 }
				 }else
				 {
					 // Outside the span a shorter table lists the matrix and its precipitate.
					 text(nf((1-W2)*100,2,1),x + 80,y + 47);
					 text(nf(W2*100,2,1),x + 80,y + 78);

					 line(x, y + 95, x + 180, y + 95);
					 line(x + 180, y + 95, x + 180, y + 166);
					 line(x, y + 95, x, y + 166);
					 line(x, y + 118, x + 180, y + 118);//divisor interno horizontal
					 line(x, y + 142, x + 180, y + 142);//divisor interno horizontal
					 line(x, y + 166, x + 180, y + 166);//divisor interno horizontal
					 line(x + 100, y + 95, x + 100, y + 166);// divisor vertical

					 if(xcursor<181)
					 {
						 text("Alfa",x + 53,y + 135);
						 text(nf((1-W2)*100,2,1),x + 140,y + 135);
						 text("Beta\nPrecipitado",x + 53,y + 153);
						 text(nf(W2*100,2,1),x + 140,y + 159);
					 }
					 if(xcursor>661)
					 {
						 text("Beta",x + 53,y + 135);
						 text(nf(W2*100,2,1),x + 140,y + 135);
						 text("Alfa\nPrecipitado",x + 53,y + 153);
						 text(nf((1-W2)*100,2,1),x + 140,y + 159);
					 }
				 }
			}
		}

		// Restores the default rect mode set to CENTER above.
		rectMode(CORNER);

	}
	


	/**
	 * Draws a stacked fraction with the numerator above, a rule, and the denominator 20 px lower.
	 * The rule extends 10 px per character of the longer string on each side, so P+Q gives a 60 px
	 * rule.
	 */
	public void div(String num, String den, float x, float y) {
		textAlign(CENTER);
		text(num, x, y);
		int maxDigits = (num.length() > den.length()) ? num.length() : den.length();
		stroke(0);
		line(x-10*maxDigits, y+3, x+10*maxDigits, y+3);
		text(den, x, y+20);
		textAlign(LEFT);
	}

	/**
	 * Draws a subscript at two thirds of size l, so 16 becomes about 10.7; pushStyle and popStyle
	 * restore the caller's font and fill.
	 */
	public void sub(String indice, PFont f, int l, float x, float y) {
		pushStyle();
		textFont(f, l/1.5f);
		text(indice, x, y);
		textFont(f, l);
		popStyle();
	}

	/**
	 * Draws a highlighted term and shows a popup while the mouse is over it. The hover box is a
	 * quarter of l times the term length on each side of x and l pixels above the baseline: Tabela
	 * das Fases at 13 px spans 52 px either side of 436.
	 */
	public void dica(String termo,String texto, float x, float y, int l, float xl, float yl, float w, float h) {
		pushStyle();
		textSize(l);
		textLeading(l);
		textAlign(CENTER);
		stroke(0);
		fill(100,100,200);
		text(termo, x, y);
		textAlign(LEFT);
		fill(0);
		if (mouseX > x-(l*termo.length())/4 && mouseX < x + (l*termo.length())/4 && mouseY > y-l   && mouseY < y) {

			explicacao(xl, yl, texto,w,h,l);
			// The frame began with noLoop, so hover popups keep redrawing only while the mouse
			// stays on the term.
			loop();
		}
		popStyle();
	}
	/**
	 * Popup box with word-wrapped text; a width of 0 skips the background.
	 */
	public void explicacao(float x, float y,String texto, float w, float h,int l) {
		loop();
		pushStyle();
		stroke(0);
		fill(150);
		rectMode(CORNER);

		noStroke();
		fill(240);
		// The background only covers w by h; longer text runs past its bottom.
		if (w!=0) 
			rect(x,y, w, h);

		textSize(l);
		textAlign(LEFT);

		fill(0);
		textLeading(l);
		// Text is inset by a sixth of the font size from the left edge.
		text(texto, x+l/6, y,w,h);
		popStyle();
	}
	/**
	 * Single-line text field centred on x, y. Each display rebuilds a bevel from the canvas pixels
	 * under the box, draws the text, scrolls it when the caret nears an edge and blinks the caret
	 * while focused. typed is the content, cursorbuffer the text before the caret and
	 * CursorCharIndex the caret index.
	 */
	class Textbox {
		/**
		 * Image of the canvas under the box with the bevel blended in; it is rebuilt on every
		 * display.
		 */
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
		/**
		 * Always the prefix of typed before the caret; its width gives the caret's pixel position.
		 */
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
			// Inner buffer inset by Border on each side; an 80x20 box with border 2 gets a 76x16
			// text area.
			textbox = createGraphics(TWidth-2*Border, THeight-2*Border, P2D);
			// Same size as the whole box, including the border.
			trickery = createImage(TWidth, THeight, RGB);
			border = createGraphics(TWidth, THeight, P2D);
			OnFocus = false;
			// Caret starts after the last character.
			CursorCharIndex = typed.length();
			CalculateFont();
			textbox.imageMode(CENTER);
			border.imageMode(CENTER);
			TColour = Colour_in;
			Margin = Margin_in;
		}

		/**
		 * Text fills the inner height: height 20 with border 2 gives 16 px type.
		 */
		public void CalculateFont() {
			Fontsize = THeight-2*Border;
		}

		/**
		 * Samples the main canvas under the box pixel by pixel and blends the top and right edges
		 * 20 % toward black and the bottom and left edges toward white, giving a sunken look over
		 * any background. The diagonal tests split the corners between the two shades.
		 */
		public void buildtrickery() {
			trickery.loadPixels();
			int pcolour;
			for (int i=0; i<trickery.pixels.length;i++) {
				//access the pixels in subsection
				int cornerx = i%TWidth;
				int cornery = i/TWidth;
				// Pixel i maps to column i % TWidth and row i / TWidth inside the box, offset from
				// its top-left corner.
				pcolour = get(x-TWidth/2+i%TWidth,y-THeight/2+i/TWidth);
				int outcolour = 0;
				//is it the top?
				if ((cornery<Border && cornery<cornerx) || (cornerx >= TWidth-Border && cornery <=cornerx - (TWidth-THeight)) ) {
					// lerpColor with 0.8 keeps 80 % of the sampled colour and adds 20 % black.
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


		/**
		 * Edits typed at the caret: Backspace removes the character before it, Delete the one
		 * after, and other printable keys are inserted. Enter or Return drops focus; the arrow
		 * keys, Home and End move the caret. cursorbuffer is rebuilt last so it always matches the
		 * caret.
		 */
		public void KeyControl() {
			//Deal with backspace and delete keys
			if (key==BACKSPACE && CursorCharIndex>0) {
				// Joins the text before and after the removed character and moves the caret back
				// one.
				typed = typed.substring(0, CursorCharIndex - 1) + typed.substring(CursorCharIndex, typed.length());
				CursorCharIndex -= 1;
			} else if (key==DELETE && CursorCharIndex<typed.length()) {
				typed = typed.substring(0, CursorCharIndex) + typed.substring(CursorCharIndex + 1, typed.length());
			}
			//if any other character then add it to the string - handle enter/return as a special case later
			//use typed.substring for insertion to get around the issue of java using "strings" not char arrays!
			else if (key!=CODED && key!=ENTER && key!=RETURN && key!=DELETE && key!=BACKSPACE) {
				// Inserts the key at the caret and moves the caret past it.
				typed = typed.substring(0, CursorCharIndex)+key+typed.substring(CursorCharIndex, typed.length());
				CursorCharIndex += 1;
			}
			// Enter ends editing but the Enter key itself is never inserted.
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
			// Keeps cursorbuffer in step with every change above.
			cursorbuffer = typed.substring(0, CursorCharIndex);
		}
		/**
		 * Keys are ignored unless this box has focus.
		 */
		public void keyPressed() {
			if (OnFocus) {
				KeyControl();
			}
		}
		/**
		 * A click inside the box takes focus and puts the caret at the character boundary nearest
		 * the mouse; a click anywhere else drops focus.
		 */
		public void mouseClicked() {
			// Centred hit test with half the width and height on each side.
			if (abs(mouseX-x) <= TWidth/2 && abs(mouseY-y) <= THeight/2) {
				OnFocus = true;
				if (typed.length()>0) {
					// Text is drawn centred, so boundary positions are measured from its left
					// edge, plus a 5 px offset.
					float temppos = x+5 - textbox.textWidth(typed)/2;
					int caretbuffer = -1;
					//finds the closest caret position to the mouse
					for (int i=1; i<typed.length()+1 && caretbuffer==-1; i++) {
						float thispos = x+5 - textbox.textWidth(typed)/2+textbox.textWidth(typed.substring(0, i));
						// Walks boundaries left to right and stops at the first one farther from
						// the mouse than the previous, which picks the previous boundary.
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

		/**
		 * Rebuilds the text buffer, then draws the bevel and the text centred on x, y.
		 */
		public void display() {
			textbox.beginDraw();
			TextOverlay();
			textbox.endDraw();
			image(border, x, y);
			image(textbox, x, y);
		}

		/**
		 * Builds the bevel background, draws the text, scrolls it when the caret nears an edge and
		 * blinks the caret while focused.
		 */
		public void TextOverlay() {
			textbox.pushMatrix();
			textbox.smooth();
			// The bevel is rebuilt before the text is drawn, so it always matches the current
			// background.
			buildtrickery();
			border.image(trickery, TWidth/2, THeight/2);
			textbox.image(trickery, (textbox.width)/2, (textbox.height)/2);

			textbox.fill(TColour);
			textbox.textFont(fontButton, Fontsize);
			textbox.textAlign(CENTER, CENTER);
			// The text is centred, so its left edge is width/2 - textWidth/2 and the caret lies
			// the width of cursorbuffer past it; this expression reduces to that.
			float cursorx = textbox.width/2 + textbox.textWidth(typed)/2 - (textbox.textWidth(typed)-textbox.textWidth(cursorbuffer)) ;
			// When the caret passes 90 % of the width, the text shifts left so the caret stays
			// visible; the 10 % test below shifts for the left edge.
			if (cursorx > 0.9f*textbox.width) {
				textbox.translate(-(cursorx - textbox.width + Margin*TWidth), 0);
			}
			if (cursorx < 0.1f*textbox.width) {
				textbox.translate(-(cursorx - textbox.width + (1-Margin)*TWidth), 0);
			}
			textbox.text(typed, (textbox.width)/2, (textbox.height)/2);

			textbox.stroke(0);

			if (OnFocus) {
				// Caret shows for 400 ms and hides for 400 ms.
				if(AUX_PulseSwitch(400)) {
					textbox.line(cursorx, (textbox.height)*0.1f, cursorx, (textbox.height)*0.9f);
				}
			}

			//without focus, keep the cursor at the middle of the text
			if (!OnFocus) {
				// Without focus the caret parks in the middle of the text.
				CursorCharIndex = typed.length()/2;
				cursorbuffer = typed.substring(0, CursorCharIndex);
			}
			textbox.popMatrix();

		}

		public String getText() {
			return typed;
		}

		/**
		 * Replaces the content and puts the caret at the end.
		 */
		public void setText(String text) {
			cursorbuffer = text;
			typed = text;
			CursorCharIndex = typed.length();
		}
	}

    /**
     * Numeric field holding a float Data kept within MinData..MaxData. Keys are filtered so the
     * text stays a parseable number. Up and Down step the digit at the caret. After each key the
     * text is parsed and clamped, and on Enter it is reformatted.
     */
    class FloatNumberBox extends Textbox {
        /**
         * The parsed value; it changes with every accepted key, not only on Enter.
         */
        float Data;
        float MaxData;
        float MinData;
        float Epslon;
        int digsleft;
        int digsright;

        FloatNumberBox(
                int x, int y, int width,
                int height, float Value, int bordersize,
                float max, float min, float epslon,
                int digsleft, int digsright, float margin, int colour
        ) {
            super(x, y, width, height, "", bordersize, margin, colour);
            // Limits are capped at plus or minus 1e38 and epsilon is kept above 1e-44, so
            // formatting and comparisons stay in float range.
            MaxData = max > 1E38F ? 1E38F : max;
            Epslon = epslon < 1e-44F ? 1e-44F : epslon;
            MinData = min < -1E38F ? -1E38F : min;
            this.digsleft = digsleft;
            this.digsright = digsright;
            Data = Value;
            // nfp always shows a sign and the given digits: 1 with one decimal becomes +1.0.
            // Values of a million or more use str instead.
            typed = abs(Data) < 1000000.0F ? nfp(FloatRound(Data, this.digsright), this.digsleft, this.digsright) : (
                    Data > 0.0F ? "+" + str(Data) : str(Data));
            cursorbuffer = typed;
            CursorCharIndex = typed.length();
            if (Data > MaxData) {
                typed = abs(MaxData) < 1000000.0F ? nfp(FloatRound(MaxData, this.digsright), this.digsleft,
                        this.digsright) : MaxData > 0.0F ? "+" + str(MaxData) : str(MaxData);
                CursorCharIndex = typed.length();
                Data = MaxData;
            }
            if (Data < MinData) {
                typed = abs(MinData) < 1000000.0F ? nfp(FloatRound(MinData, this.digsright), this.digsleft,
                        this.digsright) : MinData > 0.0F ? "+" + str(MinData) : str(MinData);
                CursorCharIndex = typed.length();
                Data = MinData;
            }
            // Values above epsilon keep their text; anything at or below it, or NaN, becomes zero
            // below.
            if ((abs(Data) > Epslon) && (!str(Data).equals("NaN"))) {
                return;
            }
            // Zero uses the same signed format as other values.
            typed = nfp(0.0F, this.digsleft, this.digsright);
            cursorbuffer = typed;
            CursorCharIndex = typed.length();
            Data = 0.0F;

        }


        /**
         * Rounds to a number of decimals: 12.345 with 2 gives round(1234.5) = 1235, divided by 100
         * is 12.35.
         */
        public float FloatRound(float d, float numofdecdigs) {
            numofdecdigs = pow(10.0F, numofdecdigs);
            // round returns an int, and dividing by the float scale brings the decimals back.
            return round(d * numofdecdigs) / numofdecdigs;
        }

        /**
         * Replaces raw editing with the filter, so only keys that keep the text numeric reach
         * KeyControl.
         */
        @Override
        public void keyPressed() {
            if (OnFocus) {
                KeyFilter();
            }
        }

        /**
         * After the base class handles focus, a box that did not get focus shows its stored value
         * again, discarding any unparsed edits.
         */
        @Override
        public void mouseClicked() {
            super.mouseClicked();
            if (!OnFocus) {
                typed = abs(Data) < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                        Data > 0.0F ? "+" + str(Data) : str(Data));
                // Caret parks mid-text, as in TextOverlay.
                CursorCharIndex = typed.length() / 2;
                cursorbuffer = typed.substring(0, CursorCharIndex);
            }
        }

        /**
         * Checks each key against the current text and caret, sets flag to reject it, and hands
         * accepted keys to KeyControl. It then parses the result, clamps it and, if focus was
         * lost, tidies the display.
         */
        public void KeyFilter() {
            boolean flag;
            int i;
            int k;
            flag = false;
            // Some cases fall through on purpose: digit keys have no break, so they reach the
            // CODED case, whose default branch inserts them.
            switch (key) {

                // Enter drops focus without editing; the normalising at the end then runs because
                // focus is off.
                case ENTER:
                case RETURN:
                    OnFocus = false;
                    break;

                case BACKSPACE:
                case DELETE:
                    KeyControl();
                    // Deleting everything leaves 0.0 with the caret after the 0, so the text stays
                    // parseable.
                    if (typed.length() == 0) {
                        typed = "0.0";
                        Data = 0.0F;
                        cursorbuffer = "0";
                        CursorCharIndex = 1;
                    }

                    // A trailing exponent letter gets a 0 appended: deleting from +1e5 down to +1e
                    // makes +1e0.
                    if ((CursorCharIndex > 1) && ((typed.charAt(CursorCharIndex - 1) == 'e') ||
                            (typed.charAt(CursorCharIndex - 1) == 'E')) && (typed.length() == CursorCharIndex)) {
                        typed = typed + '0';
                    }
                    // A trailing sign gets a 0, so +1e- becomes +1e-0.
                    if ((CursorCharIndex > 1) && (CursorCharIndex == typed.length()) &&
                            ((typed.charAt(CursorCharIndex - 1) == '+') ||
                                    (typed.charAt(CursorCharIndex - 1) == '-'))) {
                        typed = typed + '0';
                    }
                    // A sign now sitting at the caret after a leading sign is removed, so two
                    // signs cannot end up side by side.
                    if ((typed.length() > CursorCharIndex)
                            && ((typed.charAt(0) == '+') || (typed.charAt(0) == '-'))
                            && ((typed.charAt(CursorCharIndex) == '+') || (typed.charAt(CursorCharIndex) == '-'))) {
                        typed = typed.substring(0, CursorCharIndex) +
                                typed.substring(CursorCharIndex + 1, typed.length());
                    }
                    // If the text now starts with an exponent, after an optional sign, a 1
                    // mantissa is inserted: deleting the 1 from +1e5 gives +e5, which becomes +1e5
                    // again.
                    if ((typed.length() > CursorCharIndex)
                            && ((typed.charAt(0) == 'e') || (typed.charAt(0) == 'E') ||
                            ((typed.charAt(0) == '+') || (typed.charAt(0) == '-'))
                                    && ((typed.charAt(1) == 'e') || (typed.charAt(1) == 'E')))) {
                        typed = typed.substring(0, CursorCharIndex) + '1' + typed.substring(CursorCharIndex, typed.length());
                        CursorCharIndex++;
                        cursorbuffer = typed.substring(0, CursorCharIndex);
                    }
                    break;

                // A sign is accepted at the very start when none is there yet, or right after an
                // exponent letter, and only if no sign follows the first character.
                case '+':
                    if ((((typed.charAt(0) == '-') || (typed.charAt(0) == '+')) && ((CursorCharIndex == 1) || (CursorCharIndex == 0))) || ((CursorCharIndex > 0) && (typed.charAt(CursorCharIndex - 1) != 'e') && (typed.charAt(CursorCharIndex - 1) != 'E'))) {
                        flag = true;
                    }
                    for (i = 1; i < typed.length(); i++) {

                        if (((typed.charAt(i) == '+') || (typed.charAt(i) == '-')) &&

                                (CursorCharIndex != 0)) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        KeyControl();
                    }
                    break;

                case '-':
                    if ((((typed.charAt(0) == '-') || (typed.charAt(0) == '+')) && ((CursorCharIndex == 1) || (CursorCharIndex == 0))) || ((CursorCharIndex > 0) && (typed.charAt(CursorCharIndex - 1) != 'e') && (typed.charAt(CursorCharIndex - 1) != 'E'))) {
                        flag = true;
                    }
                    for (i = 1; i < typed.length(); i++) {
                        if (((typed.charAt(i) == '-') || (typed.charAt(i) == '+')) &&
                                (CursorCharIndex != 0)) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        KeyControl();
                    }
                    break;

                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    // A digit is rejected when it would go directly in front of a sign.
                    if ((typed.length() > CursorCharIndex)
                            && ((typed.charAt(CursorCharIndex) == '+') ||
                            (typed.charAt(CursorCharIndex) == '-'))) {
                        flag = true;
                    }

                // keyCode values of digit keys never equal UP or DOWN, so digits always reach the
                // default branch.
                case CODED:

                    // Arrow keys step the value at the digit under the cursor.
                    switch (keyCode) {
                        // Up adds the place value of the digit left of the caret. In +12.5 with
                        // the caret after 2 it adds 1, after 1 it adds 10, and after 5 it adds
                        // 0.1. The step is skipped if the result would reach MaxData.
                        case UP:
                            int indexof_dot = -1;
                            int indexof_e = typed.length();
                            float value = 0;

                            for (k = 0; k < typed.length(); k++) {

                                if (typed.charAt(k) == '.') {
                                    indexof_dot = k;
                                }
                                if ((typed.charAt(k) == 'e') || (typed.charAt(k) == 'E')) {
                                    indexof_e = k;
                                }

                            }
                            // Caret is in the mantissa when it is at or before the exponent
                            // letter, or when there is none.
                            if (CursorCharIndex <= indexof_e) {
                                if ((indexof_dot == -1) && (CursorCharIndex != 0)) {
                                    // Without a dot, the place value counts from the caret to the
                                    // end of the text.
                                    value = pow(10.0F, typed.length() - CursorCharIndex);
                                } else {
                                    if (CursorCharIndex <= indexof_dot) {
                                        // Caret left of the dot: the exponent is the distance to
                                        // the dot, so one place before it gives 10^0 = 1.
                                        value = pow(10.0F, -(CursorCharIndex - indexof_dot));
                                    } else {
                                        value = pow(10.0F, -(CursorCharIndex - indexof_dot - 1));
                                    }
                                }
                                // The sum is tested before adding, so Data never reaches MaxData
                                // through this key.
                                Data += (Data + value < MaxData ? value : 0.0F);
                                typed = Data < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                                        Data > 0.0F ? "+" + str(Data) : str(Data));
                                if (CursorCharIndex > typed.length()) {
                                    CursorCharIndex = typed.length();
                                }
                                cursorbuffer = typed.substring(0, CursorCharIndex);
                            } else {
                                // With the caret in the exponent, Data is scaled by a power of ten
                                // worked out from the caret's position in the exponent; a negative
                                // exponent reverses the direction.
                                String part_of_text = typed.substring(indexof_e + 1, typed.length());
                                value = pow(10.0F, pow(10.0F, part_of_text.length() + 1 - (CursorCharIndex - indexof_e)));

                                if (part_of_text.charAt(0) == '-') {
                                    Data /= value;
                                } else {
                                    Data *= value;
                                }
                                typed = Data < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                                        Data > 0.0F ? "+" + str(Data) : str(Data));
                                if (CursorCharIndex > typed.length()) {
                                    CursorCharIndex = typed.length();
                                }
                                cursorbuffer = typed.substring(0, CursorCharIndex);
                            }
                            break;

                        // Down mirrors Up: it subtracts the same place value unless the result
                        // would reach MinData.
                        case DOWN:
                            indexof_dot = -1;
                            indexof_e = typed.length();
                            value = 0;

                            for (k = 0; k < typed.length(); k++) {

                                if (typed.charAt(k) == '.') {
                                    indexof_dot = k;
                                }
                                if ((typed.charAt(k) == 'e') || (typed.charAt(k) == 'E')) {
                                    indexof_e = k;
                                }

                            }

                            if (CursorCharIndex <= indexof_e) {
                                if ((indexof_dot == -1) && (CursorCharIndex != 0)) {
                                    value = pow(10.0F, typed.length() - CursorCharIndex);
                                } else if (CursorCharIndex <= indexof_dot) {
                                    value = pow(10.0F, -(CursorCharIndex - indexof_dot));
                                } else {
                                    value = pow(10.0F, -(CursorCharIndex - indexof_dot - 1));
                                }
                                // Tests the difference first, so Data never drops to MinData
                                // through this key.
                                Data -= Data - value > MinData ? value : 0.0F;
                                typed = Data < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                                        Data > 0.0F ? "+" + str(Data) : str(Data));
                                if (CursorCharIndex > typed.length()) {
                                    CursorCharIndex = typed.length();
                                }
                                cursorbuffer = typed.substring(0, CursorCharIndex);
                            } else {
                                String part_of_text = typed.substring(indexof_e + 1, typed.length());
                                value = pow(10.0F, pow(10.0F, part_of_text.length() + 1 - (CursorCharIndex - indexof_e)));
                                if (part_of_text.charAt(0) == '-') {
                                    Data *= value;
                                } else {
                                    Data /= value;
                                }
                                typed = Data < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                                        Data > 0.0F ? "+" + str(Data) : str(Data));
                                if (CursorCharIndex > typed.length()) {
                                    CursorCharIndex = typed.length();
                                }
                                cursorbuffer = typed.substring(0, CursorCharIndex);
                            }
                            break;

                        // Any other key reaches KeyControl unless a digit check above rejected it.
                        default:
                            if (!flag) {
                                KeyControl();
                            }
                    }
                    break;

                // Only one decimal point is allowed; Data is parsed straight away.
                case '.':
                    for (i = 0; i < typed.length(); i++) {

                        if (typed.charAt(i) == '.') {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        KeyControl();
                        Data = PApplet.parseFloat(typed);
                    }
                    break;

                // An exponent letter is accepted only if there is none yet and no dot or comma
                // lies after the caret. It gets a trailing 0 when typed at the end, and a leading
                // 1 when it follows a sign: + then e becomes +1e0.
                case 'e':
                case 'E':
                    for (i = 1; i < typed.length(); i++) {

                        if ((typed.charAt(i) == 'E') ||
                                (typed.charAt(i) == 'e')) {
                            flag = true;
                        }
                        if (CursorCharIndex < typed.length()) {
                            for (k = CursorCharIndex; k < typed.length(); k++) {

                                if ((typed.charAt(k) == '.') ||
                                        (typed.charAt(k) == ',')) {
                                    flag = true;
                                }
                            }
                        }
                    }
                    // The insertion happens first, so the checks below see the caret just after
                    // the new letter.
                    if (!flag) {
                        KeyControl();
                        if (CursorCharIndex == typed.length()) {
                            typed = typed + '0';
                        }
                        // Position caret - 2 is the character before the letter, so a letter right
                        // after a sign or at the start gets a 1 put before it.
                        if ((CursorCharIndex == 1) || (typed.charAt(CursorCharIndex - 2) == '+') ||
                                (typed.charAt(CursorCharIndex - 2) == '-')) {
                            typed = typed.substring(0, CursorCharIndex - 1) + '1'
                                    + typed.substring(CursorCharIndex - 1, typed.length());
                            CursorCharIndex++;
                            cursorbuffer = typed.substring(0, CursorCharIndex);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Every key ends with a parse; PApplet.parseFloat gives NaN for unreadable text, and
            // every comparison with NaN is false, so the clamps leave it alone.
            Data = PApplet.parseFloat(typed);
            // Clamps to the limits and rewrites the text to the limit, with the caret at the end.
            if (Data > MaxData) {
                typed = abs(MaxData) < 1000000.0F ? nfp(FloatRound(MaxData, digsright), digsleft, digsright) : (
                        MaxData > 0.0F ? "+" + str(MaxData) : str(MaxData));
                cursorbuffer = typed;
                CursorCharIndex = typed.length();
                Data = MaxData;
            }
            if (Data < MinData) {
                typed = abs(MinData) < 1000000.0F ? nfp(FloatRound(MinData, digsright), digsleft, digsright) : (
                        MinData > 0.0F ? "+" + str(MinData) : str(MinData));
                cursorbuffer = typed;
                CursorCharIndex = typed.length();
                Data = MinData;
            }
            // Only after Enter: near-zero or NaN values collapse to 0 and anything else is
            // reformatted with the caret mid-text.
            if (!OnFocus) {
                // NaN is detected through its string form.
                if ((abs(Data) <= Epslon) || (str(Data).equals("NaN"))) {
                    typed = str(0);
                    cursorbuffer = typed;
                    CursorCharIndex = typed.length();
                    Data = 0.0F;
                } else {
                    typed = abs(Data) < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                            Data > 0.0F ? "+" + str(Data) : str(Data));
                    // Same mid-text caret as when the box is not focused.
                    CursorCharIndex = typed.length() / 2;
                    cursorbuffer = typed.substring(0, CursorCharIndex);
                }
            }
        }


        /**
         * Returns the last parsed and clamped value, which can differ from the text shown while it
         * is being typed.
         */
        public float getData() {
            return Data;
        }


        /**
         * Overwrites both the value and the text and moves the caret mid-text, replacing whatever
         * was being typed. It does not clamp, so callers must pass values in range.
         */
        public void setData(float Data) {
            this.Data = Data;
            typed = abs(Data) < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                    Data > 0.0F ? "+" + str(Data) : str(Data));
            // Caret parked in the middle, as for an unfocused box.
            CursorCharIndex = typed.length() / 2;
            cursorbuffer = typed.substring(0, CursorCharIndex);
        }
    }

    /**
     * Starts the sketch by class name with a white window background.
     */
    public static void main(String[] args) {
        PApplet.main(new String[]{"--bgcolor=#FFFFFF", "Diagramas2"});
    }
}
