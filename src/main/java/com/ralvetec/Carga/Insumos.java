/*
 * Holds the game's texture regions, animations, sounds, music and persistent high score in public
 * static fields that any class can read. load() opens the preferences store, creates the audio,
 * cuts fixed pixel rectangles out of two GUI textures, and turns named regions and numbered frame
 * sequences from an atlas into looping animations. The regions and animations only borrow pixels
 * from those textures and that atlas, so they are usable only between load() and dispose(). load()
 * must run first, because prefs and the assets are null until it does.
 */
package com.ralvetec.Carga;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class Insumos {

    private static Texture texturaglobos;
    private static Texture texturegui, texturegui2;

    private static TextureAtlas atlasobjectos;

    public static Array<TextureRegion> globoR;

    public static TextureRegion imgbotonenu;
    public static TextureRegion imgbotonplay, imgbotonreplay, imguno, imgsound, imgbotonmore, imgbotonscore, imgbotonlogros,
            imgmusic, imginfo, imggplus, imgboton_facebook, imgboton_whatsapp, imgboton_share;

    public static TextureRegion img100, imgfondo, imgsierra, imgbackconf;
    public static TextureRegion imgdisable, imgmensaje, imgcomida, imgesquina;
    public static TextureRegion imgligthbug, imgmantel, imggameoverbg;
    public static TextureRegion imgemgs, imgtips, imglogo;
    public static TextureRegion imghormigaexplotada, imgbombamagica, imgnewscore;
    public static TextureRegion imgnube;

    public static TextureRegion imgbomba, imgbotonsettup;

    public static TextureRegion imgtxtgood, imgtxtgetready;

    public static TextureRegion imgexplosionglobo, imgpuntos, imgoportunidades;
    public static TextureRegion imgestrella;

    public static TextureRegion h1_1, h2_1, h3_1;
    public static TextureRegion h1_2, h2_2, h3_2;
    public static TextureRegion h1_3, h2_3, h3_3;


    public static Image ifondo, ibotonreplay, igameovergb;
    public static Image ipuntos, ioportunidades, ilogo;
    public static Animation hormiga1, hormiga2, hormiga3;

    /**
     * Holds hormiga1, hormiga2 and hormiga3 in that order, so indexes 0 to 2 select one of the
     * three walk cycles.
     */
    public static Array<Animation> animhormigas;


    public static Animation ahormiga_roja, aefecto_estrella, amulticolor;

    /**
     * These are libGDX Sound objects, which are decoded fully into memory, while musicfondofx2
     * below is a Music object, which streams from the file.
     */
    public static Sound globofx, botonpushfx, musicfondofx1, newscorefx, bombafx, especialfx, aespecialfx, flipfx;
    /**
     * Filled with four splash variants, at indexes 0 to 3.
     */
    public static Array<Sound> plastfx;

    public static Music musicfondofx2;


    public static BitmapFont fontpuntos;
    public static BitmapFont font;

    public static TextureRegion imgliquido;
    public static TextureRegion imgefectobomba;

    public static TextureRegion imgresplandor;


    /**
     * Stays null until load() runs, so getHighScore and setHighScore need load() to have run
     * first.
     */
    private static Preferences prefs;


    public static void load() {

        prefs = Gdx.app.getPreferences("BSpref");

        // Seeded only when the key is absent, so a stored score survives later calls to load().
        // The seed is not flushed here; it is written to storage on the next flush, such as the
        // one in setHighScore.
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }

        bombafx = Gdx.audio.newSound(Gdx.files.internal("sound/bombafx.ogg"));
        botonpushfx = Gdx.audio.newSound(Gdx.files.internal("sound/botonpush.ogg"));

        especialfx = Gdx.audio.newSound(Gdx.files.internal("sound/especialfx.ogg"));
        aespecialfx = Gdx.audio.newSound(Gdx.files.internal("sound/aespecialfx.ogg"));
        flipfx = Gdx.audio.newSound(Gdx.files.internal("sound/flip.mp3"));
        musicfondofx1 = Gdx.audio.newSound(Gdx.files.internal("sound/inicio.ogg"));
        musicfondofx2 = Gdx.audio.newMusic(Gdx.files.internal("sound/musicant.ogg"));
        newscorefx = Gdx.audio.newSound(Gdx.files.internal("sound/newscorefx.wav"));

        plastfx = new Array<>();
        plastfx.add(Gdx.audio.newSound(Gdx.files.internal("sound/plast1.ogg")));
        plastfx.add(Gdx.audio.newSound(Gdx.files.internal("sound/plast2.ogg")));
        plastfx.add(Gdx.audio.newSound(Gdx.files.internal("sound/plast3.ogg")));
        plastfx.add(Gdx.audio.newSound(Gdx.files.internal("sound/plast4.ogg")));


        // Each region is (x, y, width, height) in pixels, measured from the image's top-left
        // corner. For example, the game-over background starts at x 545 and is 478 wide, so it
        // covers columns 545 to 1022. If the image layout changes, these numbers must change with
        // it.
        texturegui = new Texture("img/gui.png");
        // Linear filtering on both minification and magnification smooths the sprites when they
        // are drawn at a size other than their native one.
        texturegui.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        imggameoverbg = new TextureRegion(texturegui, 545, 1, 478, 369);
        imgbotonreplay = new TextureRegion(texturegui, 218, 712, 196, 198);
        imgbotonplay = new TextureRegion(texturegui, 114, 232, 196, 198);
        imgbotonsettup = new TextureRegion(texturegui, 318, 232, 194, 198);
        imgbotonmore = new TextureRegion(texturegui, 2, 816, 194, 198);
        imgbotonscore = new TextureRegion(texturegui, 0, 218, 109, 110);
        imgbotonlogros = new TextureRegion(texturegui, 0, 108, 105, 110);
        imgpuntos = new TextureRegion(texturegui, 500, 382, 526, 140);
        imgoportunidades = new TextureRegion(texturegui, 510, 518, 513, 173);
        imgemgs = new TextureRegion(texturegui, 691, 692, 311, 238);
        imgtips = new TextureRegion(texturegui, 141, 437, 339, 266);

        imgnewscore = new TextureRegion(texturegui, 306, 920, 402, 94);
        imgnube = new TextureRegion(texturegui, 133, 24, 266, 158);
        imgbackconf=new TextureRegion(texturegui,2,441,136,365);

        imgestrella=new TextureRegion(texturegui,416,0,128,122);

        // The atlas loads its own page textures. findRegion returns null for a name the pack does
        // not contain, so a renamed sprite shows up later as a null field.
        atlasobjectos = new TextureAtlas("img/objectos.pack");
        imguno = atlasobjectos.findRegion("masuno");
        img100 = atlasobjectos.findRegion("mascien");
        imgcomida = atlasobjectos.findRegion("comida");
        imgexplosionglobo = atlasobjectos.findRegion("explision");
        imgefectobomba = atlasobjectos.findRegion("explision");
        imglogo = atlasobjectos.findRegion("titulo_juego");
        imgmantel = atlasobjectos.findRegion("mantel");
        imghormigaexplotada = atlasobjectos.findRegion("hormiga_plast");

        imgboton_facebook = atlasobjectos.findRegion("boton_facebook");
        imgboton_whatsapp = atlasobjectos.findRegion("boton_whatsapp");
        imgboton_share = atlasobjectos.findRegion("boton_compartir");



        // findRegion(name, i) picks the region with that name and index, giving frames 0, 1 and 2.
        // With 0.1 s per frame, LOOP_PINGPONG plays the sequence 0, 1, 2, 1 and repeats, a period
        // of 0.4 s. The next four animations follow the same pattern.
        TextureRegion[] tthormiga1 = new TextureRegion[3];
        for (int i = 0; i < 3; i++) {
            tthormiga1[i] = atlasobjectos.findRegion("hormiga_1", i);
        }
        hormiga1 = new Animation(0.1f, tthormiga1);
        hormiga1.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] tthormiga2 = new TextureRegion[3];
        for (int i = 0; i < 3; i++) {
            tthormiga2[i] = atlasobjectos.findRegion("hormiga_2", i);
        }
        hormiga2 = new Animation(0.1f, tthormiga2);
        hormiga2.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] tthormiga3 = new TextureRegion[3];
        for (int i = 0; i < 3; i++) {
            tthormiga3[i] = atlasobjectos.findRegion("hormiga_3", i);
        }
        hormiga3 = new Animation(0.1f, tthormiga3);
        hormiga3.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] ttmulticolor = new TextureRegion[3];
        for (int i = 0; i < 3; i++) {
            ttmulticolor[i] = atlasobjectos.findRegion("multicolor_1", i);
        }
        amulticolor = new Animation(0.1f, ttmulticolor);
        amulticolor.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] tthr = new TextureRegion[3];
        for (int i = 0; i < 3; i++) {
            tthr[i] = atlasobjectos.findRegion("hormiga_roja_1", i);
        }
        ahormiga_roja = new Animation(0.1f, tthr);
        ahormiga_roja.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Ten frames at 0.09 s each, played backwards from frame 9 down to frame 0 by
        // LOOP_REVERSED, so one cycle lasts 0.9 s.
        TextureRegion[] ttes = new TextureRegion[10];
        for (int i = 0; i < 10; i++) {
            ttes[i] = atlasobjectos.findRegion("efecto_strella_1", i);
        }
        aefecto_estrella = new Animation(0.09f, ttes);
        aefecto_estrella.setPlayMode(Animation.PlayMode.LOOP_REVERSED);

        animhormigas = new Array<Animation>();
        animhormigas.add(hormiga1);
        animhormigas.add(hormiga2);
        animhormigas.add(hormiga3);


        imgliquido = atlasobjectos.findRegion("plast");


        // A second GUI sheet, cut the same way with fixed top-left pixel rectangles.
        texturegui2 = new Texture("img/gui2.png");
        texturegui2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        imgresplandor = new TextureRegion(texturegui2, 6, 1, 536, 539);
        imgmensaje = new TextureRegion(texturegui2, 3, 798, 255, 226);
        imgesquina = new TextureRegion(texturegui2, 715, 740, 308, 282);
        imgtxtgood = new TextureRegion(texturegui2, 35, 581, 209, 68);
        imgtxtgetready = new TextureRegion(texturegui2, 49, 664, 189, 104);
        // These four icons share x 937 and width 85 and are stacked down the sheet, so widening
        // one means checking its neighbours.
        imggplus = new TextureRegion(texturegui2, 937, 354, 85, 84);
        imginfo = new TextureRegion(texturegui2, 937, 258, 85, 84);
        imgmusic = new TextureRegion(texturegui2, 937, 168, 85, 84);
        imgsound = new TextureRegion(texturegui2, 937, 0, 85, 77);
        imgdisable = new TextureRegion(texturegui2, 927, 444, 94, 95);
        imgbotonenu = new TextureRegion(texturegui2, 932, 539, 83, 77);
        imgligthbug = new TextureRegion(texturegui2, 346, 811, 124, 211);
        imgsierra = new TextureRegion(texturegui2, 592, 0, 315, 316);




    }

    /**
     * Overwrites the stored value without comparing it to the previous one, so the caller decides
     * whether the new score is higher. Flushing right away writes the score to storage at once.
     */
    public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    public static int getHighScore() {
        // Returns 0 on a first run because of the seed in load().
        return prefs.getInteger("highScore");
    }
    /**
     * Expects load() to have run: every field that load() creates is disposed without a null
     * check, so calling this first throws. Regions and animations still hold references after this
     * and must not be drawn.
     */
    public static void dispose () {
        // Recursos que load() no crea
        if (texturaglobos != null) {
            texturaglobos.dispose();
        }
        texturegui.dispose();
        if (font != null) {
            font.dispose();
        }
        if (fontpuntos != null) {
            fontpuntos.dispose();
        }

        bombafx.dispose();
        botonpushfx.dispose();
        if (globofx != null) {
            globofx.dispose();
        }
        especialfx.dispose();
        aespecialfx.dispose();
        flipfx.dispose();
        musicfondofx1.dispose();
        musicfondofx2.dispose();
        newscorefx.dispose();
        // Releases each of the four splash sounds added in load().
        for (Sound plast : plastfx) {
            plast.dispose();
        }
        texturegui2.dispose();
        // Disposing the atlas frees its page textures, so every atlas region and every animation
        // built from those regions stops being drawable.
        atlasobjectos.dispose();

    }

}
