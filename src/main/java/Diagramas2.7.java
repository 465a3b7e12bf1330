import processing.core.PApplet;
import processing.core.PFont;

public class Diagramas2 extends PApplet {

	float xcursor = 70;
	float composicao;
	String[][] polyTable = new String[10][2];
	PFont fontText;

	int tipo = 0;//1=COBRE-NÍQUEL - 2=CHUMBO-ESTANHO - 3=FERRO-CARBONO
	String fase="LÍQUIDO";
	float W2 =0f;//tie-line para bifásicas
	float linha1 = 0f; //posição x do diagrama de fases
	float linha2 = 0f;//posição x do diagrama de fases
	float xinicio = 70; // Início do diagrama de fases em x 
	float xfim = 678; // Fim do diagrama de fases em x
	int lang = 0;
	int ALFA = color(0,152,113);
	int BETA = color(255,140,136);
	int GAMA = color(235,238,150);
	int DELTA = color(160,200,220);
	int FE3C = color(174,185,172);

	//Tabela
	public void tabela(float xx, float yy){
		float x = xx;
		float y = yy;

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
			textAlign(CENTER);
			//Campo da ferrita alfa
			if(fase== "FERRITA (ALFA)")
			{
				fill(ALFA);
				rect((x +28),(y +42),56,32);
				fill(0);
				text("Ferrita\nAlfa",(x +28),(y +41));

				text("100",(x +80),y +45);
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
				text(nf((1-(xcursor-linha1)/(linha2-linha1))*100,2,1),(x +80),(y +45));
				text(nf((xcursor-linha1)/(linha2-linha1)*100,2,1),(x +80),(y +78));
				text(nf(100- (linha1-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha1-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +41));
				text(nf(100- (linha2-xinicio)*6.7f/(xfim-xinicio),2,2)+" Fe\n"+nf((linha2-xinicio)*6.7f/(xfim-xinicio),1,2)+" C\n",(x +142),(y +73));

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

				//Condição para x<140 
				if(xcursor<140)
				{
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
					text(nf((xcursor-262)/199*100,2,1),x +140,y +160);
					text(nf((1-(xcursor-262)/199)*100,2,1),x +140,y +136);
					text(nf((1-(xcursor-262)/416-(1-(xcursor-262)/199))*100,2,1),x +140,y +184);

				}else if(xcursor>=461)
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
					text("Cementita\nPró-eutética",x +53,y +129);
					text("Cementita\nLedebúrica",x +53,y +177);
					text(nf((1-(xcursor-461)/217)*100,2,1),x +140,y +160);
					text(nf((xcursor-461)/217*100,2,1),x +140,y +136);
					text(nf(((xcursor-262)/416-(xcursor-461)/217)*100,2,1),x +140,y +184);

				}else
				{
					text(nf((1-W2)*100,2,1),(x +80),(y +47));
					text(nf(W2*100,2,1),(x +80),(y +78));
				}
			}
		}else if(tipo==1){
			textAlign(CENTER);
			if(fase== "LÍQUIDO"){
				fill(240);
				rect((x +28),(y +42),56,32);
				fill(0);
				text(polyTable[3][lang],(x +28),(y +47));
				text("100",(x +80),(y +47));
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
						 text(nf((xcursor-181)*100/265.2f,2,1),x + 140,y + 136);
						 text("Alfa\nPró-eutética",x + 53,y + 153);
						 text(nf((446.2f-xcursor)/265.2f*100,2,1),x + 140,y + 160);
						 text("Alfa\nEutética",x + 53,y + 177);
						 text(nf(100*(W2-(446.2f-xcursor)/265.2f),2,1),x + 140,y + 184);
					 }else
					 {
						 text("Eutética",x + 53,y + 136);
						 text(nf((666-xcursor)/219.79999f*100,2,1),x + 140,y + 136);
						 text("Beta\nPró-eutética",x + 53,y + 153);
						 text(nf((xcursor-446.2f)/219.79999f*100,2,1),x + 140,y + 160);
						 text("Beta\nEutética",x + 53,y + 177);
						 text(nf((1-W2-(xcursor-446.2f)/219.79999f)*100,2,1),x + 140,y + 184);
					 }
				 }else
				 {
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

		rectMode(CORNER);

	}
	
}
