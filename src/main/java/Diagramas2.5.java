import processing.core.PApplet;
import processing.core.PGraphics;

public class Diagramas2 extends PApplet {
    float[] raio;
    float Agrao;


    public void DrawGrao(PGraphics mapa,int forma, float raio) {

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
    public void cresceGrao(float niveis, PGraphics mapa, boolean colore){

        mapa.pushMatrix();

        mapa.scale(1.6f);
        mapa.translate(-2, -5);

        mapa.stroke(0);
        Agrao = 7.0685835f * ((raio[0]*raio[0]*2) + (raio[1]*raio[1]*2) + raio[2]*raio[2] + (raio[3]*raio[3]*2));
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
    public void raioupdate(float Area, float niveis){
        if(niveis <=0){
            raio[0] = 0;
            raio[1] = 0;
            raio[2] = 0;
            raio[3] = 0;
        } else{

        while(Area/13000 < niveis){
            raio[0] += 0.2f;
            raio[1] += 0.225f;
            raio[2] += 0.25f;
            raio[3] += 0.2f;

            Area = 7.0685835f * ((raio[0]*raio[0]*2) + (raio[1]*raio[1]*2) + raio[2]*raio[2] + (raio[3]*raio[3]*2));
        }
        while (Area/13000 > niveis){
            raio[0] -= 0.2f;
            raio[1] -= 0.225f;
            raio[2] -= 0.25f;
            raio[3] -= 0.2f;

            Area = 7.0685835f * ((raio[0]*raio[0]*2) + (raio[1]*raio[1]*2) + raio[2]*raio[2] + (raio[3]*raio[3]*2));
        }
        }
    }
    public void grao(float x, float y, float raio, int forma, PGraphics map){
        map.pushMatrix();
        map.translate(x,y);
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

        int dx = x1 - x0;
        int dy = Math.abs(y1 - y0);

        error = -(dx + 1) / 2; // starting error (symmetrical for even and odd values)
        int xRight = x1; // last x-pos of line

        x = x0;
        y = y0;

        if (y0 < y1) yStep = 1;
        else yStep = -1; // y increase or decrease

        for (; x <= xRight; x++) {

            if ((pattern & 0x01) == 1) {
                if (steep) point(y, x);
                else point(x, y);
                color = 0x8000;
            } else color = 0x0000;
            if (--count <= 0) {
                // "rotate" dotted pattern
                pattern = (pattern >> 1) + color;
                count = pattern_len; // reset pattern length
            }

            error += dy;
            if (error >= 0) {
                y+=yStep;
                error -= dx;

            }

        }
    }




    String[][] polyExplain = new String[30][2];
    String[][] polyControl = new String[17][2];
    String[][] polyScreen = new String[13][2];
    String[][] polyTable = new String[10][2];


}
