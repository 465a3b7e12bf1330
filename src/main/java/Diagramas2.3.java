import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;

public class Diagramas2 extends PApplet {


float xcursor=70;
float ycursor=70;
float composicao; //Composição geral

PImage aco;
PImage nicu;
PImage pbsn;
PImage displayaco;
PFont fontText;
PFont fontButton;

int tipo = 0; //Tipo de diagrama de fases

String fase = "LÍQUIDO";

int c;

PGraphics pg; //Framebuffer do indicador de fases
PGraphics pgMask1, pgMask2, pgMask3, pgShape;
PGraphics lamelar;
PImage piMask;
float W1, W2;

PImage lamelar1, lamelar2, lamelar3;

int lang = 0;

String[][] polyControl   = new String[17][2];
String[][] polyScreen   = new String[13][2];

class Credito{
  
   Button botao, processing;
   boolean mais, showCred;
   
   Credito(){
     botao = new Button(displayaco.width+120,30,80,30,polyScreen[10][lang],true);
     
     processing = new Button (310,240,90,15,"Processing",false);
     processing.Color = color(4,51,255);
     processing.fontsize = 14;
     
     mais = false;
     showCred = false;
           
   }
   
   public void display(){
     
     rectMode(CORNERS);
     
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
       
       processing.display();
       processing.update();
       
     }else{
       
       botao.texto = polyControl[14][lang];
       
     }
     
     textFont(fontButton,16);
     
     botao.display();
     botao.update();
     
     if(processing.over){
         
         processing.Color = color(100,100,255);
         
       }else if (mais){
         
         processing.Color = color(100);
       
       }else{
       
         processing.Color = color(50,50,255);
       
       }
     
   }
   
   public void mousePressed(){
     
     if(processing.press()&&mais){
       mais = false;
     }else if(processing.press()&&!mais){
       mais = true;
     }
     
         
     botao.update();
     
     if(botao.press()&&showCred){
       showCred = false;
     }else if(botao.press()&&!showCred){
       showCred = true;
     }
     
   }
   
   public void mouseReleased(){
     botao.release();
   }
   
}

public void Desenho(float pt, String  fase) { 
  pg.beginDraw();
  pg.background(255);
  //Um desenho para cada fase...
  
    if (fase=="LÍQUIDO+ALFA") {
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
      if ((xcursor-70)/608 < 0.183F) {
        pg.fill(ALFA);DrawGrao(pg,0,1);DrawGrao(pg,1,1);DrawGrao(pg,2,1);DrawGrao(pg,3,1);
        pg.stroke(BETA);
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
      if (xcursor<=622){pg.background(FE3C);pg.fill(GAMA);DrawGrao(pg,0,sqrt(1-pt));DrawGrao(pg,1,sqrt(1-pt));DrawGrao(pg,2,sqrt(1-pt));DrawGrao(pg,3,sqrt(1-pt));pg.endDraw();}
      if (xcursor>262 && xcursor<=461){Textura(pt,fase,true);DrawTextured(1.0f,fase,true,true);pg.fill(GAMA);cresceGrao(1-(xcursor-262)/199, pg, false);}
      if (xcursor>461 && xcursor<678){Textura(pt,fase,true);DrawTextured(1.0f,fase,true,true);pg.fill(FE3C);cresceGrao((xcursor-461)/217, pg, false);}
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
    if (fase=="PERLITA") {//Duas cores. Texturas lamelares.
      if(xcursor<=262){
        if(xcursor<140){Textura(1-W1,fase,false);pg.background(ALFA);DrawTextured(sqrt(1-pt),fase,false,false);}//Ferrita+cemtentita
        else {Textura(W1,fase,false);pg.background(FE3C);DrawTextured(sqrt(pt),fase,false,false);}//Ferrita+Ferrita+cementita
      }else{
      if (xcursor>262 && xcursor<=461){Textura(1-pt,fase,true);DrawTextured(1.0f,fase,false,true);
        lamelar(pt,0.0f,fase,false); Textura(1-pt,fase,false);pgShape.background(255);pgMask1.background(0);
        cresceGrao(1-(xcursor-262)/199, pg, true);
        cresceGrao(1-(xcursor-262)/199, pgMask1, true);
        piMask = pgMask1.get(0,0,width,height);pgShape.background(0);pgShape.image(lamelar1,0,0);pgShape.mask(piMask);pg.image(pgShape,0,0);
      }
      if (xcursor>461 && xcursor<678){Textura(1-pt,fase,true);DrawTextured(1.0f,fase,true,true);
        pg.fill(FE3C);
        cresceGrao((xcursor-461)/217, pg, false);}
        
      if (xcursor==678){pg.fill(FE3C);DrawGrao(pg,0,1);DrawGrao(pg,1,1);DrawGrao(pg,2,1);DrawGrao(pg,3,1);}
    }
    }
  pg.stroke(0);
  pg.line(0,0,pg.width,0);
  pg.line(0,0,0,pg.height);
  pg.line(pg.height-1,0,pg.width-1,pg.height-1);
  pg.line(0,pg.width-1,pg.width-1,pg.height-1);
}

public void precipita(float fracaoprecipitada) {//Região com linhas curtas aleatórias
  randomSeed(3);
  float factorp = 0;
  int i=0;
  while (factorp/10000<fracaoprecipitada) {
    pg.pushMatrix();
    pg.translate(random(100), random(100));
    pg.rotate(random(PI));
    pg.strokeWeight(random(1,2));
    pg.line(0, 4, 0, 0);
    pg.popMatrix();
    factorp+=6;
    i=i+1;
  }
  pg.strokeWeight(1);
}


public void Fase() {

  if (tipo == 1) {

    c = nicu.pixels[PApplet.parseInt(ycursor)*nicu.width+PApplet.parseInt(xcursor)];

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

int ALFA = color(0,152,113);
int BETA = color(255,140,136);
int GAMA = color(235,238,150);
int DELTA = color(160,200,220);
int FE3C = color(174,185,172);

//Texturas - Lamelar padrão//
public PImage lamelar(float pt, float deg, String fase, boolean seg) { 
  int fa=0;int fb=0;
  randomSeed(6);
 
  if (fase=="ALFA+BETA") {fa=color(ALFA);fb=color(BETA);}
  if (fase=="PERLITA") {fa=color(ALFA);fb=color(FE3C);}
  if (fase=="FERRITA (ALFA)+AUSTENITA") {fb=color(GAMA);fa=color(ALFA);}
  if (fase=="AUSTENITA+CEMENTITA") {fb=color(GAMA);fa=color(FE3C);}

  lamelar.pushMatrix();lamelar.beginDraw();lamelar.strokeWeight(2);lamelar.rotate(deg);
  if(!seg){for (int y=0;y<lamelar.width;y+=2) {
    
    if (random(0.0f, 1.0f)<pt) {lamelar.stroke(fb);} else {lamelar.stroke(fa);}
    lamelar.line(0,y,lamelar.width/2,y);lamelar.line(0,lamelar.width/3,2*lamelar.width/3+3,y);lamelar.line(0,2*lamelar.width/3+4,lamelar.width,y);
  }

  }else{lamelar.strokeWeight(2.6f);for (int x=0;x<lamelar.width;x+=4){for (int y=0;y<lamelar.height;y+=4) {
    if (random(0.0f, 1.0f)<pt) {if(fase=="AUSTENITA+CEMENTITA"){lamelar.stroke(fb);}else{lamelar.stroke(fa);}} else {if(fase=="AUSTENITA+CEMENTITA"){lamelar.stroke(fa);}else{lamelar.stroke(fb);}}
    lamelar.line(x,y,x+6,y+6);}}
  
  }
  lamelar.stroke(0);lamelar.endDraw();lamelar.popMatrix();
  return lamelar.get();
}

public void Textura(float W, String fase, boolean seg){
  lamelar1 = lamelar(W,0.0f,fase,seg);
  lamelar2 = lamelar(W,0.31415927f,fase,seg);
  lamelar3 = lamelar(W,-0.3926991f,fase,seg);
}

public void DrawTextured(float pt,String fase, boolean seg, boolean numgrains) {

pg.fill(0);
lamelar(W2,0,fase,seg);

pgShape.background(255);
pgMask1.background(0);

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
}
