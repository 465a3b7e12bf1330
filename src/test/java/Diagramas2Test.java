/*
 * Runs the Diagramas2 Processing sketch inside a real AWT window and drives it with synthetic
 * mouse and key events. Each event is dispatched on the AWT event thread. The test then waits on
 * frameCount so that draw() has processed the event before any assertion reads the sketch's public
 * fields. The helpers build on each other: mouse dispatches one event and records the pointer,
 * move walks the pointer in steps, clica and arrasta add a press, and tecla, digita and apaga send
 * keys. The tests check phase names, lever-rule fractions, locks, the step-by-step explanation and
 * text-field editing, all at fixed pixel positions of the 925x610 layout.
 */
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Abre o sketch como o main() do Processing e o usa por eventos AWT de mouse e teclado.
public class Diagramas2Test {

	Diagramas2 d;
	Frame janela;
	/**
	 * Last dispatched pointer position, which move() starts from; these initial values only set
	 * where the first move begins.
	 */
	int mx = 462, my = 500;

	@Before
	public void abre() throws Exception {
		d = new Diagramas2();
		janela = new Frame();
		d.frame = janela;
		// The working directory becomes the sketch path, so the images and fonts the sketch loads
		// are looked up from the directory the tests run in.
		d.sketchPath = System.getProperty("user.dir");
		d.init();
		// Waits up to 20 s for the sketch to leave its default size and draw two frames, so width
		// and height are final before the window is laid out; on timeout it carries on and the
		// assertions fail instead.
		long fim = System.currentTimeMillis() + 20000;
		while ((d.defaultSize || d.frameCount < 2) && System.currentTimeMillis() < fim) {
			Thread.sleep(10);
		}
		// A null layout keeps the bounds set below; pack() runs first so the frame's insets are
		// known, and the window is sized to canvas plus insets so event coordinates equal canvas
		// pixels.
		janela.setLayout(null);
		janela.add(d);
		janela.pack();
		Insets in = janela.getInsets();
		janela.setSize(d.width + in.left + in.right, d.height + in.top + in.bottom);
		d.setBounds(in.left, in.top, d.width, d.height);
		janela.setVisible(true);
		quadros(2);
	}

	@After
	public void fecha() {
		// The sketch's animation thread is stopped before its window is disposed.
		d.stop();
		janela.dispose();
	}

	/**
	 * Waits until n more frames have been drawn, giving up silently after 500 ms.
	 */
	void quadros(int n) throws Exception {
		int f = d.frameCount;
		long fim = System.currentTimeMillis() + 500;
		while (d.frameCount < f + n && System.currentTimeMillis() < fim) {
			Thread.sleep(5);
		}
	}

	void mouse(int id, int x, int y) throws Exception {
		// Moves carry no button modifier, while presses, drags and releases carry the left-button
		// mask.
		int botao = id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		MouseEvent e = new MouseEvent(d, id, System.currentTimeMillis(), botao, x, y, 1, false, MouseEvent.BUTTON1);
		// invokeAndWait runs the dispatch on the event thread and blocks until it returns, so the
		// following frame wait starts after the sketch has the event.
		EventQueue.invokeAndWait(() -> d.dispatchEvent(e));
		mx = x;
		my = y;
	}

	// move o mouse em linha reta, como a mão do usuário
	void move(int x, int y) throws Exception {
		// Ten evenly spaced steps with truncating integer division, e.g. from (462,500) to
		// (283,344) the first step is (445,485) and step ten lands exactly on the target.
		int x0 = mx, y0 = my;
		for (int i = 1; i <= 10; i++) {
			mouse(MouseEvent.MOUSE_MOVED, x0 + (x - x0) * i / 10, y0 + (y - y0) * i / 10);
		}
		quadros(2);
		// parada: o quadro seguinte vê o mouse onde ele está (os botões leem o mouse no draw)
		mouse(MouseEvent.MOUSE_MOVED, x, y);
		quadros(1);
	}

	/**
	 * Press, release and click all happen at the point just reached, then two frames let draw()
	 * react to the click.
	 */
	void clica(int x, int y) throws Exception {
		move(x, y);
		mouse(MouseEvent.MOUSE_PRESSED, x, y);
		mouse(MouseEvent.MOUSE_RELEASED, x, y);
		mouse(MouseEvent.MOUSE_CLICKED, x, y);
		quadros(2);
	}

	/**
	 * The drag event is sent at the press point, so the diagram cursor jumps straight there
	 * instead of following a path.
	 */
	void arrasta(int x, int y) throws Exception {
		move(x, y);
		mouse(MouseEvent.MOUSE_PRESSED, x, y);
		mouse(MouseEvent.MOUSE_DRAGGED, x, y);
		mouse(MouseEvent.MOUSE_RELEASED, x, y);
		quadros(2);
	}

	void tecla(int codigo, char c) throws Exception {
		// Only KEY_PRESSED is sent, so these tests rely on the sketch reacting to presses; one
		// frame follows each key.
		KeyEvent e = new KeyEvent(d, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo, c);
		EventQueue.invokeAndWait(() -> d.dispatchEvent(e));
		quadros(1);
	}

	void digita(String s) throws Exception {
		for (char c : s.toCharArray()) {
			tecla(KeyEvent.getExtendedKeyCodeForChar(c), c);
		}
	}

	void apaga(int n) throws Exception {
		// Jumping to the end first makes the backspaces remove the last n characters.
		tecla(KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED);
		for (int i = 0; i < n; i++) {
			tecla(KeyEvent.VK_BACK_SPACE, '\b');
		}
	}

	/**
	 * Polls for up to 20 s while the explanation animation is running, then lets three more frames
	 * settle.
	 */
	void esperaFluxo() throws Exception {
		long fim = System.currentTimeMillis() + 20000;
		while (d.flow && System.currentTimeMillis() < fim) {
			// a mão do usuário mexe: um clique tratado depois do último quadro só é desenhado no próximo
			mouse(MouseEvent.MOUSE_MOVED, mx, my);
			Thread.sleep(10);
		}
		quadros(3);
	}

	void diagrama(int i) throws Exception {
		// The three diagram buttons share y 270, e.g. i = 2 clicks x 470; the sketch's tipo must
		// then equal i.
		clica(new int[] { 185, 470, 740 }[i - 1], 270);
		assertEquals(i, d.tipo);
	}

	// botões do painel à direita
	void travaTemperatura() throws Exception { clica(858, 138); }
	void travaComposicao() throws Exception { clica(858, 183); }
	void explicacao() throws Exception { clica(754, 87); }
	void ajuda() throws Exception { clica(845, 87); }
	void avanca() throws Exception { clica(400, 430); }
	void volta() throws Exception { clica(350, 430); }

	@Test
	public void iniciaNaTelaInicial() {
		// Every coordinate used in this class assumes this canvas size.
		assertEquals(925, d.width);
		assertEquals(610, d.height);
		assertEquals(0, d.tipo);
		for (processing.core.PImage i : new processing.core.PImage[] { d.nicu, d.pbsn, d.aco, d.displaynicu,
				d.displaypbsn, d.displayaco, d.exp1, d.exp2, d.exp3, d.exp4, d.exp5, d.icon[0], d.icon[1],
				d.icon[2], d.icon[3], d.icon[4], d.icon[5], d.icon[6] }) {
			assertNotNull(i);
			assertTrue(i.width > 0);
		}
		assertNotNull(d.fontText);
		assertNotNull(d.fontButton);
		assertNotNull(d.fontTitle);
		assertEquals("DIAGRAMAS DE FASES", d.polyScreen[0][0]);
	}

	@Test
	public void creditos() throws Exception {
		// The same corner button opens and closes the credits, and a click inside the open panel
		// expands it.
		clica(871, 30);
		assertTrue(d.credito.showCred);
		assertFalse(d.credito.mais);
		clica(310, 240);
		assertTrue(d.credito.mais);
		clica(871, 30);
		assertFalse(d.credito.showCred);
	}

	@Test
	public void cobreNiquelNaLenteBifasica() throws Exception {
		diagrama(1);
		arrasta(283, 344);
		assertEquals("LÍQUIDO+ALFA", d.fase);
		assertEquals(1249.5f, d.Temp.getData(), 0.5f);
		assertEquals(35.0f, d.Comp2.getData(), 0.1f);
		// Comp1 is the complement of Comp2: 100 − 35 = 65.
		assertEquals(65.0f, d.Comp1.getData(), 0.1f);
		// With the stated tie line, (35 − 32.3) / (43.3 − 32.3) ≈ 0.245, within tolerance of the
		// expected 0.25.
		assertTrue(d.linha1 < d.xcursor && d.xcursor < d.linha2);
		// 1250 °C: líquido com 32,3 %pNi, alfa com 43,3 %pNi
		assertEquals(0.25f, d.W2, 0.02f);
	}

	@Test
	public void chumboEstanho() throws Exception {
		diagrama(2);
		arrasta(300, 300);
		// With the stated compositions, (97.2 − 37.8) / (97.2 − 18) = 0.75.
		assertEquals("ALFA+BETA", d.fase);
		// logo abaixo do patamar eutético: alfa 18 %pSn, beta 97,2 %pSn, liga 37,8 %pSn
		assertEquals(0.753f, d.W2, 0.01f);
		arrasta(600, 271);
		assertEquals("LÍQUIDO+BETA", d.fase);
		// With the stated compositions, (87.2 − 75.1) / (98.2 − 75.1) ≈ 0.524, inside the 0.52 ±
		// 0.02 range.
		assertEquals(200f, d.Temp.getData(), 0.5f);
		// 200 °C: líquido 75,1 %pSn, beta 98,2 %pSn, liga 87,2 %pSn
		assertEquals(0.52f, d.W2, 0.02f);
	}

	@Test
	public void ferroCarbono() throws Exception {
		diagrama(3);
		arrasta(180, 383);
		assertEquals("AUSTENITA+CEMENTITA", d.fase);
		assertEquals(800f, d.Temp.getData(), 1f);
		assertEquals(1.21f, d.Comp2.getData(), 0.01f);
		// The right end of the tie line sits exactly at pixel 678. With the stated compositions,
		// (1.21 − 1.0) / (6.7 − 1.0) ≈ 0.037.
		assertEquals(678f, d.linha2, 0f);
		// 800 °C: austenita 1,0 %pC, cementita 6,7 %pC
		assertEquals(0.037f, d.W2, 0.005f);
		arrasta(200, 450);
		assertEquals("PERLITA", d.fase);
		// liga hipereutetóide 1,43 %pC: perlita = (6,7 - 1,43) / (6,7 - 0,77)
		assertEquals(0.889f, d.W2, 0.01f);
	}

	@Test
	public void digitaTemperaturaEComposicao() throws Exception {
		diagrama(2);
		// Clicking the field focuses it; six backspaces clear the old value before the new one is
		// typed and confirmed with Enter.
		clica(751, 152);
		assertTrue(d.Temp.OnFocus);
		apaga(6);
		digita("100\n");
		assertEquals(100f, d.Temp.getData(), 0.2f);
		// In the second diagram, 100 °C maps to canvas y 405.
		assertEquals(405f, d.ycursor, 0.5f);
		clica(751, 237);
		apaga(4);
		// The letter is dropped by the field, so the value reads 40 and the complement becomes 60.
		digita("4a0\n");
		assertEquals(40f, d.Comp2.getData(), 0.01f);
		assertEquals(60f, d.Comp1.getData(), 0.01f);
		assertEquals(313.2f, d.xcursor, 0.5f);
		assertEquals("ALFA+BETA", d.fase);
	}

	@Test
	public void travaTemperaturaEComposicao() throws Exception {
		diagrama(1);
		arrasta(283, 344);
		// Locking temperature sets xlock and relabels the button; a later drag then changes x but
		// keeps y at 344.
		travaTemperatura();
		assertTrue(d.xlock);
		assertEquals("(destravar)", d.temp.texto);
		arrasta(400, 200);
		assertEquals(400f, d.xcursor, 0f);
		assertEquals(344f, d.ycursor, 0f);
		travaTemperatura();
		assertFalse(d.xlock);
		// Locking composition does the reverse: x stays at 400 while y follows the drag.
		travaComposicao();
		assertTrue(d.ylock);
		arrasta(300, 300);
		assertEquals(400f, d.xcursor, 0f);
		assertEquals(300f, d.ycursor, 0f);
		travaComposicao();
		assertFalse(d.ylock);
		arrasta(300, 300);
		assertEquals(300f, d.xcursor, 0f);
	}

	@Test
	public void explicacaoPassoAPasso() throws Exception {
		diagrama(1);
		explicacao();
		assertTrue(d.explain);
		// Turning the explanation on moves the cursor to x 283.
		assertEquals(283f, d.xcursor, 0f);
		for (int i = 0; i < 5; i++) {
			avanca();
		}
		esperaFluxo();
		assertEquals(5, d.etapa);
		assertEquals(1214f, d.Temp.getData(), 0.5f); // temperatura solidus
		// Stepping back from 5 gives 4. Three advances then reach 5, then 6, and the third stays
		// at 6, the last step, which sets etapaEnd.
		volta();
		assertEquals(4, d.etapa);
		assertEquals(352f, d.ycursor, 0f);
		avanca();
		avanca();
		avanca();
		assertEquals(6, d.etapa);
		assertTrue(d.etapaEnd);
		// This button returns to the home screen, which the later test shows also resets step,
		// locks and explanation.
		clica(802, 41);

		diagrama(2);
		explicacao();
		for (int i = 0; i < 3; i++) {
			avanca();
		}
		esperaFluxo();
		assertEquals(467f, d.ycursor, 0f);
		assertEquals("ALFA", d.fase);
		for (int i = 3; i < 13; i++) {
			avanca();
			// etapas 4 e 10 param o cursor no ponto de onde ele desce na etapa seguinte
			if (i == 3 || i == 9) {
				esperaFluxo();
				assertFalse(d.flow);
				assertEquals(i == 3 ? 116f : 261f, d.ycursor, 0f);
			}
		}
		esperaFluxo();
		assertEquals("LÍQUIDO+ALFA", d.fase);
		avanca();
		esperaFluxo();
		assertEquals("ALFA+BETA", d.fase);
		// These advances are not followed by a wait; the step counter alone reaches 17.
		for (int i = 14; i < 18; i++) {
			avanca();
		}
		assertEquals(17, d.etapa);
		clica(802, 41);

		diagrama(3);
		explicacao();
		for (int i = 0; i < 5; i++) {
			avanca();
		}
		// Here only frames are awaited after five advances, since the phase is read before any
		// animated step.
		quadros(3);
		assertEquals("AUSTENITA", d.fase);
		avanca();
		esperaFluxo();
		assertEquals("FERRITA (ALFA)+AUSTENITA", d.fase);
		for (int i = 6; i < 13; i++) {
			avanca();
		}
		esperaFluxo();
		assertEquals(13, d.etapa);
		assertEquals(414f, d.ycursor, 0f);
		assertEquals("PERLITA", d.fase);
		assertTrue(d.etapaEnd);
	}

	@Test
	public void ajudaMostraEOculta() throws Exception {
		diagrama(3);
		ajuda();
		assertTrue(d.ajudar);
		assertEquals("Ocultar\nAjuda", d.ajuda.texto);
		ajuda();
		assertFalse(d.ajudar);
	}

	@Test
	public void telaInicialLimpaTravasEExplicacao() throws Exception {
		diagrama(1);
		travaComposicao();
		explicacao();
		avanca();
		// Returning home clears the composition lock, the explanation and the step, and restores
		// the lock button label.
		clica(802, 41);
		assertEquals(0, d.tipo);
		assertFalse(d.ylock);
		assertFalse(d.explain);
		assertEquals(0, d.etapa);
		assertEquals("(travar)", d.comp.texto);
	}

	void fases(int tipo, Object[][] pontos) throws Exception {
		diagrama(tipo);
		for (Object[] p : pontos) {
			arrasta((Integer) p[0], (Integer) p[1]);
			// Each row is x, y and expected phase; the message carries the coordinates so a
			// failing point is identified.
			assertEquals(p[0] + "," + p[1], p[2], d.fase);
		}
	}

	@Test
	public void fasesCobreNiquel() throws Exception {
		fases(1, new Object[][] {
			{ 200, 150, "LÍQUIDO" },
			{ 283, 350, "LÍQUIDO+ALFA" },
			{ 500, 500, "ALFA" },
		});
	}

	@Test
	public void fasesChumboEstanho() throws Exception {
		fases(2, new Object[][] {
			{ 300, 100, "LÍQUIDO" },
			{ 251, 290, "LÍQUIDO+ALFA" },
			{ 600, 271, "LÍQUIDO+BETA" },
			{ 83, 400, "ALFA" },
			{ 670, 400, "BETA" },
			{ 300, 400, "ALFA+BETA" },
			{ 300, 293, "TRANSIÇÃO\nDE FASES" },
		});
	}

	@Test
	public void fasesFerroCarbono() throws Exception {
		fases(3, new Object[][] {
			{ 463, 218, "LÍQUIDO" },
			{ 90, 105, "LÍQUIDO+FERRITA (DELTA)" },
			{ 71, 129, "FERRITA (DELTA)" },
			{ 77, 129, "FERRITA (DELTA)+AUSTENITA" },
			{ 250, 200, "LÍQUIDO+AUSTENITA" },
			{ 650, 235, "LÍQUIDO+CEMENTITA" },
			{ 100, 357, "AUSTENITA" },
			{ 100, 381, "FERRITA (ALFA)+AUSTENITA" },
			{ 70, 400, "FERRITA (ALFA)" },
			{ 180, 380, "AUSTENITA+CEMENTITA" },
			{ 463, 414, "PERLITA" },
		});
	}

	@Test
	public void regraDaAlavanca() throws Exception {
		diagrama(2);
		// alfa sem contorno à esquerda
		arrasta(75, 150);
		assertEquals("ALFA", d.fase);
		assertEquals(70f, d.linha1, 0f);
		assertTrue(d.linha2 > 75 && d.linha2 < 678);
		// alfa+beta: à esquerda de 18,3 %pSn, entre o ponto eutético e 97,2 %pSn
		arrasta(150, 450);
		assertEquals(0.102f, d.W2, 0.01f);
		arrasta(550, 300);
		assertEquals(0.23f, d.W2, 0.01f);
		clica(802, 41);
		diagrama(3);
		// perlita hipoeutetóide: ferrita pró-eutetóide
		arrasta(100, 450);
		assertEquals("PERLITA", d.fase);
		assertEquals(0.59f, d.W2, 0.02f);
	}

	@Test
	public void filtroDeTeclasDosNumeros() throws Exception {
		diagrama(1);
		arrasta(283, 344);
		clica(751, 152);
		String antes = d.Temp.getText();
		digita(".");
		assertEquals(antes, d.Temp.getText());
		// Home plus three Rights puts the text cursor after "+12", so Up adds 100 (1249.5 to
		// 1349.5) and each Down subtracts 100.
		tecla(KeyEvent.VK_HOME, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
		assertEquals(1349.5f, d.Temp.getData(), 0.01f);
		tecla(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		assertEquals(1149.5f, d.Temp.getData(), 0.01f);
		apaga(3);
		assertEquals(1000f, d.Temp.getData(), 0f);
		assertEquals("+1000.0", d.Temp.getText());
		clica(751, 237);
		apaga(5);
		assertEquals("0.0", d.Comp2.getText());
		assertEquals(0f, d.Comp2.getData(), 0f);
	}

	@Test
	public void teclasDoCursorDeTexto() throws Exception {
		diagrama(1);
		arrasta(283, 344);
		clica(751, 237);
		assertEquals("+35.0", d.Comp2.getText());
		// In "+35.0", Home gives index 0; one Right and Delete remove the 3, giving "+5.0".
		tecla(KeyEvent.VK_HOME, KeyEvent.CHAR_UNDEFINED);
		assertEquals(0, d.Comp2.CursorCharIndex);
		tecla(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_DELETE, (char) 127);
		assertEquals("+5.0", d.Comp2.getText());
		tecla(KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED);
		assertEquals(4, d.Comp2.CursorCharIndex);
		// End is index 4; two Lefts reach index 2, so Delete removes the dot and "+50" parses as
		// 50.
		tecla(KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		tecla(KeyEvent.VK_DELETE, (char) 127);
		assertEquals("+50", d.Comp2.getText());
		assertEquals(50f, d.Comp2.getData(), 0f);
	}
}
