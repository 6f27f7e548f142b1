/*
 * Only declares callbacks and says nothing of what a key does. Each method name fixes the method
 * to one keypad position and layer, so renaming a method means renaming it in every implementer
 * and every caller. Position L has four methods named for the arrow directions, and position Q has
 * three, one for each layer.
 */
package ti84.keymap;

import android.view.View;

/**
 * The TI-84 presenter as the TI-84 keypad sees it: one action per key and layer, named after the
 * key's place on the keypad (panelA..panelZ) and the layer (NORMAL, SHIFT, ALPHA). Actions that
 * take a view get the keypad root, for the menus they open. KeypadBinder binds the keys to these;
 * the presenter that implements it is also the keyboard's KeyboardPresenter.
 */
public interface Ti84KeyboardPresenter {

    /**
     * The one action that receives its key as text. Every other member is tied to a fixed key by
     * its name alone.
     */
    void input(String key);
    void inputPanelC(View view);
    void inputPanelD(View view);
    void inputPanelE(View view);
    void inputPanelO(View view);
    void inputPanelP(View view);
    void inputPanelR(View view);
    void inputPanelS(View view);
    void inputPanelW(View view);
    void inputPanelY(View view);
    void inputPanelZ(View view);
    void P_B_ALPHA(View view);
    void P_B_SHIFT();
    void P_C_ALPHA();
    void P_D_SHIFT();
    void P_E_ALPHA();
    void P_F_ALPHA();
    void P_G_ALPHA();
    void P_I_FUNC();
    void P_I_INS();
    void P_I_NORMAL();
    void P_J_ALPHA();
    void P_J_NORMAL(View view);
    void P_J_SHIFT();
    void P_L_DOWN();
    void P_L_LEFT();
    void P_L_RIGHT();
    void P_L_UP();
    void P_M_NORMAL();
    void P_N_NORMAL(View view);
    void P_O_SHIFT();
    void P_P_SHIFT();
    void P_Q_ALPHA();
    void P_Q_NORMAL(View view);
    void P_Q_SHIFT();
    void P_R_SHIFT();
    void P_S_SHIFT();
    void P_T_ALPHA(View view);
    void P_T_NORMAL(View view);
    void P_T_SHIFT(View view);
    void P_U_ALPHA();
    void P_U_NORMAL(View view);
    void P_U_SHIFT(View view);
    void P_V_NORMAL();
    void P_V_SHIFT();
    void P_W_NORMAL(View view);
    void P_X_ALPHA();
    void P_X_NORMAL(View view);
    void P_X_SHIFT(View view);
    void P_Z_ALPHA_SHOPPER();
    void P_Z_SHIFT_TOOLS();
    void scrollPanelsDown();
    void scrollPanelsUp();
    /**
     * Overloaded, so an implementer must supply both this parameterless form and the form below
     * that takes the keypad root View.
     */
    void toggleKeyboard();
    void toggleKeyboard(View view);
}
