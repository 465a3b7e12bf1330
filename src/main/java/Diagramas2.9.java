import processing.core.PApplet;

public class Diagramas2 extends PApplet {

    class FloatNumberBox extends Textbox {
        float Data;
        float MaxData;
        float MinData;
        float Epslon;
        int digsleft;
        int digsright;

        FloatNumberBox(
                int x, int y, int width,
                int height, float Value, int TextSize,
                float max, float min, float epslon,
                int digsleft, int digsright, float size, int align
        ) {
            super(x, y, width, height, "", TextSize, size, align);
            MaxData = max > 1E38F ? 1E38F : max;
            Epslon = epslon < 1e-44F ? 1e-44F : epslon;
            MinData = min < -1E38F ? -1E38F : min;
            this.digsleft = digsleft;
            this.digsright = digsright;
            Data = Value;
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
            if ((abs(Data) > Epslon) && (!str(Data).equals("NaN"))) {
                return;
            }
            typed = nfp(0.0F, this.digsleft, this.digsright);
            cursorbuffer = typed;
            CursorCharIndex = typed.length();
            Data = 0.0F;

        }


        public float FloatRound(float d, float numofdecdigs) {
            numofdecdigs = pow(10.0F, numofdecdigs);
            return round(d * numofdecdigs) / numofdecdigs;
        }

        @Override
        public void keyPressed() {
            if (OnFocus) {
                KeyFilter();
            }
        }

        @Override
        public void mouseClicked() {
            super.mouseClicked();
            if (!OnFocus) {
                typed = abs(Data) < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                        Data > 0.0F ? "+" + str(Data) : str(Data));
                CursorCharIndex = typed.length() / 2;
                cursorbuffer = typed.substring(0, CursorCharIndex);
            }
        }

        public void KeyFilter() {
            boolean flag;
            int i;
            int k;
            flag = false;
            switch (key) {

                case ENTER:
                case RETURN:
                    OnFocus = false;
                    break;

                case BACKSPACE:
                case DELETE:
                    KeyControl();
                    if (typed.length() == 0) {
                        typed = "0.0";
                        Data = 0.0F;
                        cursorbuffer = "0";
                        CursorCharIndex = 1;
                    }

                    if ((CursorCharIndex > 1) && ((typed.charAt(CursorCharIndex - 1) == 'e') ||
                            (typed.charAt(CursorCharIndex - 1) == 'E')) && (typed.length() == CursorCharIndex)) {
                        typed = typed + '0';
                    }
                    if ((CursorCharIndex > 1) && (CursorCharIndex == typed.length()) &&
                            ((typed.charAt(CursorCharIndex - 1) == '+') ||
                                    (typed.charAt(CursorCharIndex - 1) == '-'))) {
                        typed = typed + '0';
                    }
                    if ((typed.length() > CursorCharIndex)
                            && ((typed.charAt(0) == '+') || (typed.charAt(0) == '-'))
                            && ((typed.charAt(CursorCharIndex) == '+') || (typed.charAt(CursorCharIndex) == '-'))) {
                        typed = typed.substring(0, CursorCharIndex) +
                                typed.substring(CursorCharIndex + 1, typed.length());
                    }
                    if ((typed.length() > CursorCharIndex)
                            && ((typed.charAt(0) == 'e') || (typed.charAt(0) == 'E') ||
                            ((typed.charAt(0) == '+') || (typed.charAt(0) == '-'))
                                    && ((typed.charAt(1) == 'e') || (typed.charAt(1) == 'E')))) {
                        typed = typed.substring(0, CursorCharIndex) + '1' + typed.substring(CursorCharIndex, typed.length());
                        CursorCharIndex++;
                        cursorbuffer = typed.substring(0, CursorCharIndex);
                    }
                    break;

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
                    if ((typed.length() > CursorCharIndex)
                            && ((typed.charAt(CursorCharIndex) == '+') ||
                            (typed.charAt(CursorCharIndex) == '-'))) {
                        flag = true;
                    }

                case '\uFFFF':

                    // Arrow keys step the value at the digit under the cursor.
                    switch (keyCode) {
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
                            if (CursorCharIndex <= indexof_e) {
                                if ((indexof_dot == -1) && (CursorCharIndex != 0)) {
                                    value = pow(10.0F, typed.length() - CursorCharIndex);
                                } else {
                                    if (CursorCharIndex <= indexof_dot) {
                                        value = pow(10.0F, -(CursorCharIndex - indexof_dot));
                                    } else {
                                        value = pow(10.0F, -(CursorCharIndex - indexof_dot - 1));
                                    }
                                }
                                Data += (Data + value < MaxData ? value : 0.0F);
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

                        default:
                            if (!flag) {
                                KeyControl();
                            }
                    }
                    break;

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
                    if (!flag) {
                        KeyControl();
                        if (CursorCharIndex == typed.length()) {
                            typed = typed + '0';
                        }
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
            Data = PApplet.parseFloat(typed);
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
            if (!OnFocus) {
                if ((abs(Data) <= Epslon) || (str(Data).equals("NaN"))) {
                    typed = str(0);
                    cursorbuffer = typed;
                    CursorCharIndex = typed.length();
                    Data = 0.0F;
                } else {
                    typed = abs(Data) < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                            Data > 0.0F ? "+" + str(Data) : str(Data));
                    CursorCharIndex = typed.length() / 2;
                    cursorbuffer = typed.substring(0, CursorCharIndex);
                }
            }
        }


        public float getData() {
            return Data;
        }


        public void setData(float Data) {
            this.Data = Data;
            typed = abs(Data) < 1000000.0F ? nfp(FloatRound(Data, digsright), digsleft, digsright) : (
                    Data > 0.0F ? "+" + str(Data) : str(Data));
            CursorCharIndex = typed.length() / 2;
            cursorbuffer = typed.substring(0, CursorCharIndex);
        }
    }

    public static void main(String[] args) {
        PApplet.main(new String[]{"--bgcolor=#FFFFFF", "Diagramas2"});
    }
}
