/*
 * Runs the end-of-round screen. show() builds a layered scene2d stage over a tinted background and
 * slides the result panel down. Once the panel lands it adds glows, the replay, menu and share
 * buttons, and up to three score stars, each of which bursts into particles with a sound. Drawing
 * order follows insertion order: the background image, then the stagebg group, then stagefg, then
 * the buttons added straight to the stage. A timer adds a falling balloon every second until
 * hide() cancels it. Shared round state lives in static Datos fields, which the replay button
 * resets.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

public class GameOver implements Screen {
    OrthographicCamera camera;
    private Viewport vp;
    public SpriteBatch batch;
    public Stage stage;
    public Image ifondo;
    public Image igameovergb;
    public Image ioportunidades;
    public Image ipuntos;
    public Image ilogo;
    public Image ibotonreplay, ibgconfig;
    /**
     * Background layer holding the balloons and the panel glow; it is added to the stage before
     * stagefg, so everything in it draws behind the panel, stars and bursts.
     */
    Group stagebg = new Group();
    Group stagefg = new Group();
    /**
     * Handle to the repeating balloon task scheduled in show(); hide() cancels it through this
     * field, and that is the only place the task is stopped.
     */
    Timer.Task tareaglobos;
    BalloonsSplashGame game;

    public GameOver(BalloonsSplashGame g) {
        this.game = g;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);

        // act() with no argument advances actions by the frame delta capped at 1/30 s, so a long
        // frame does not make the slides and scale tweens jump.
        stage.act();
        stage.draw();

        // The text batch runs after stage.draw, so the numbers land on top of the panel. It uses
        // the stage's camera matrix, so 470,326.5 are in the same virtual coordinates as the
        // actors.
        batch.begin();

        switch (Datos.currentState) {
            case GAMEOVER:
                // This flag stays false until the panel has finished sliding in, so the numbers
                // never appear before the panel is in place.
                if (Datos.isDIBUJARSCOREGO) {
                    Insumos.font.draw(batch, "" + Datos.score, 470, 326.5f);

                    Insumos.font.draw(batch, Datos.getHighScore() + "", 470, 284.5f);//mis puntos
                }
                break;
        }
        batch.end();

    }

    @Override
    public void resize(int width, int height) {
        // Fits the virtual area into the window while keeping its aspect ratio. For example, with
        // an 800x480 area and a 1600x480 window, size is 800x480, so viewportX = (1600-800)/2 =
        // 400 and viewportY = 0, which centres it between equal bars.
        Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);

        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        // The stage is updated to the window with its camera centred. Because show() made the
        // stage use this same camera, the next line then sets it to a y-up view of the virtual
        // area, replacing the y-down setup from show().
        stage.getViewport().update(width, height, true);
        camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
    }

    @Override
    public void show() {

        camera = new OrthographicCamera();
        // This y-down setup uses the window size; resize() later replaces it with a y-up view
        // sized to Datos.VIEWPORT_WIDTH and VIEWPORT_HEIGHT.
        camera.setToOrtho(true);

        vp = new StretchViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
        stage = new Stage(vp);
        stage.getViewport().setCamera(camera);

        batch = new SpriteBatch();
        // The stage receives touches, which is how the replay, menu and share button listeners get
        // called.
        Gdx.input.setInputProcessor(stage);

        // While isGAMEOVER stays true, every balloon's end-of-fall callback in setAction skips the
        // lost-balloon count.
        Datos.currentState = Datos.GameState.GAMEOVER;
        Datos.isGAMEOVER = true;
        Insumos.musicfondofx2.stop();
        Datos.ismuestraefectons = true;

        Dibuja_fondo();
        stage.addActor(stagebg);
        stage.addActor(stagefg);
        // The high score is raised before the panel lands, so the second line drawn in render()
        // already shows the new best.
        if (Datos.getHighScore() < Datos.score) {
            Datos.setHighScore(Datos.score);
        }
        // Each star starts at 0.001 scale, so it is invisible. The first scaleTo keeps that scale
        // for its duration and therefore acts as a delay, here 1.5 s, counted from when the
        // panel's callback adds the star to stagefg. The star then pops to 0.95, plays the sound,
        // bursts and settles at 0.7.
        final Image iestrella2 = new Image(Insumos.imgestrella);
        iestrella2.setScale(0.001f);
        iestrella2.setOrigin(iestrella2.getWidth() / 2, iestrella2.getHeight() / 2);
        iestrella2.setPosition(460f - iestrella2.getWidth() / 2, 331.5f);
        iestrella2.addAction(sequence(scaleTo(0.001f, 0.001f, 1.5f), scaleTo(0.95f, 0.95f, 0.1f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella2.getX(), iestrella2.getY());
                    }
                }), scaleTo(0.7f, 0.7f, 0.1f)));

        // The left star sits 105 units left of centre and 20 lower, tilted 15 degrees. It waits 1
        // s, the shortest delay, so the stars appear left, middle, right.
        final Image iestrella1 = new Image(Insumos.imgestrella);
        iestrella1.setScale(0.001f);
        iestrella1.setOrigin(iestrella1.getWidth() / 2, iestrella1.getHeight() / 2);
        iestrella1.setRotation(15);
        iestrella1.setPosition(460f - iestrella1.getWidth() / 2 - 105, 311.5f);
        iestrella1.addAction(sequence(scaleTo(0.001f, 0.001f, 1f), scaleTo(0.85f, 0.85f, 0.1f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella1.getX(), iestrella1.getY());

                    }
                }), scaleTo(0.55f, 0.55f, 0.1f)));

        // The right star mirrors the left one at -15 degrees and appears last, after a 2 s wait.
        final Image iestrella3 = new Image(Insumos.imgestrella);
        iestrella3.setScale(0.001f);
        iestrella3.setOrigin(iestrella3.getWidth() / 2, iestrella3.getHeight() / 2);
        iestrella3.setRotation(-15);
        iestrella3.setPosition(460f - iestrella3.getWidth() / 2 + 105, 311.5f);
        iestrella3.addAction(sequence(scaleTo(0.001f, 0.001f, 2f), scaleTo(0.85f, 0.85f, 0.1f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella3.getX(), iestrella3.getY());
                    }
                }), scaleTo(0.55f, 0.55f, 0.1f)));

        final Image igameovergb = new Image(Insumos.imggameoverbg);
        igameovergb.setScale(0.7f);
        igameovergb.setOrigin(igameovergb.getWidth() / 2, igameovergb.getHeight() / 2);
        // The panel starts at the top edge of the virtual area and slides in 0.3 s to centre x
        // 460, with its middle at y 358.5. The run step fires only after the move ends, so the
        // glow and buttons are positioned from the panel's final y.
        igameovergb.setPosition(460f - igameovergb.getWidth() / 2, Datos.VIEWPORT_HEIGHT);
        igameovergb.addAction(sequence(moveTo(460f - igameovergb.getWidth() / 2
                        , 258.5f - igameovergb.getHeight() / 2 + 100, 0.3f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        dibuja_resplandor(igameovergb);
                        dibujabotones(igameovergb);
                        // The thresholds are strict: a score of exactly 50 earns no star, while 51
                        // earns one, 501 two and 4001 three. Each glow's delay (1, 1.5, 2 s)
                        // matches its star's hidden wait, so both appear together.
                        if (Datos.score > 50) {
                            dibuja_resplandor_estrellas(iestrella1, 1);
                            stagefg.addActor(iestrella1);
                        }
                        if (Datos.score > 500) {
                            dibuja_resplandor_estrellas(iestrella2, 1.5f);
                            stagefg.addActor(iestrella2);
                        }
                        if (Datos.score > 4000) {
                            dibuja_resplandor_estrellas(iestrella3, 2);
                            stagefg.addActor(iestrella3);
                        }
                        Datos.isDIBUJARSCOREGO = true;
                    }
                })));
        stagefg.addActor(igameovergb);

        // This fires at once and then every second, adding one balloon per tick to the background
        // group, until hide() cancels it. The loop body runs exactly once per tick.
        tareaglobos = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                for (int i = 0; i < 1; i++) {
                    Image globo = new ImagenAnimada(Insumos.animhormigas.random());
                    globo.setScale(0.18f);

                    setAction(globo);
                    stagebg.addActor(globo);
                }
            }
        }, 0, 1);
        // Interstitial is shown every few game overs and requested one round early if not loaded yet
        System.out.println("VALIDA INTERTITIAL");
        // The counter is static, so it counts game overs across screens. With a wait of 3 and no
        // ad loaded, the second game over reaches 3-1 = 2 and calls showOrLoadInterstital early.
        // On the third, if an ad has loaded by then, the count resets to 0 and the ad is shown. If
        // it still has not loaded, only the second check fires and the count keeps rising.
        Datos.cant_ads_intertitial++;
        if (Datos.cant_ads_intertitial >= Datos.espera_para_ads_intertitial && Datos.adsintertitial_cargado) {
            Datos.cant_ads_intertitial = 0;
            BalloonsSplashGame.platformInterface.showOrLoadInterstital();
        }
        if (Datos.cant_ads_intertitial >= Datos.espera_para_ads_intertitial - 1 && !Datos.adsintertitial_cargado) {
            BalloonsSplashGame.platformInterface.showOrLoadInterstital();
        }
        System.out.println("cant espera intertitial : " + Datos.cant_ads_intertitial);
    }

    @Override
    public void hide() {
        // The timer is cancelled before the stage is disposed, so no further tick adds balloons to
        // it.
        tareaglobos.cancel();
        stage.dispose();
        batch.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Nothing is released here; the stage and batch are disposed in hide().
     */
    @Override
    public void dispose() {

    }

    /**
     * Positions the replay button relative to the landed panel: its y is the panel's y minus the
     * button's height plus 80. It grows from 0.1 to 0.6 scale in 0.3 s. At the same time a forever
     * breathe adds and then removes 0.05/0.01 every 2 s, so the two scaleBy actions stack. It then
     * passes itself to botonmenu as the reference.
     */
    private void dibujabotones(final Image imgreferencia) {
        final Image ibotonreplay = new Image(Insumos.imgbotonreplay);
        ibotonreplay.setScale(0.1f);
        ibotonreplay.setOrigin(ibotonreplay.getWidth() / 2, ibotonreplay.getHeight() / 2);

        ibotonreplay.setPosition(460f - ibotonreplay.getWidth() / 2,
                imgreferencia.getY() - ibotonreplay.getHeight() + 80);

        ibotonreplay.addAction(Actions.scaleBy(0.5f, 0.5f, 0.3f));
        ibotonreplay.addAction(Actions.forever(
                Actions.sequence(
                        Actions.scaleBy(0.05f, 0.01f, 2),
                        Actions.scaleBy(-0.05f, -0.01f, 2))));

        ibotonreplay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                // The press animation shrinks the button by 0.3 and restores it before the run
                // step, so the screen change waits 0.15 s for the animation.
                ibotonreplay.addAction(sequence(scaleBy(-0.3f, -0.3f, 0.05f), scaleBy(0.3f, 0.3f, 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Resets the shared round state before the new game screen is
                                // built: score 0, globosperdidos 100, complejidad 0, and both
                                // flags cleared. stage.clear removes every actor along with its
                                // actions.
                                Datos.ESPECIAL_ACTIVO = false;
                                stage.clear();
                                Datos.bombaactivada = false;
                                Datos.complejidad = 0;
                                Datos.globosperdidos = 100;
                                Datos.score = 0;
                                game.setScreen(new BalloonsSplash(game));
                            }
                        })));
                // The base InputListener returns false here, so this listener gets no drag or
                // release events and the tap acts on touch down.
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        stagefg.addActor(ibotonreplay);
        botonmenu(ibotonreplay);

    }


    /**
     * Drops a balloon from the top edge at a random x, from half its width left of 0 plus 20, up
     * to half its width short of the right edge minus 20. It falls VIEWPORT_HEIGHT plus twice its
     * height, ending fully below the bottom, over a random whole number of seconds from 5 to 30.
     * Width and height are unscaled, so these margins use the full image size even though the
     * balloon is drawn at 0.18.
     */
    public void setAction(final Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        actor.setPosition(MathUtils.random(actor.getWidth() / 2 * (-1) + 20, Datos.VIEWPORT_WIDTH - actor.getWidth() / 2 - 20), Datos.VIEWPORT_HEIGHT);

        actor.addAction(sequence(moveBy(0, -1 * (Datos.VIEWPORT_HEIGHT + actor.getHeight() * 2), MathUtils.random(5, 30)), run(new Runnable() {
            @Override
            public void run() {
                // A balloon counts as lost only while isGAMEOVER is false. At zero the count is
                // clamped to 0 and bombaactivada is set, and removeActor then takes the balloon
                // off the group either way.
                if (!Datos.isGAMEOVER) {
                    Datos.globosperdidos -= 1;
                    if (Datos.globosperdidos <= 0) {
                        Datos.bombaactivada = true; //llama a explota ballons;
                        Datos.globosperdidos = 0;
                        Datos.bombaactivada = true;
                    }
                }
            }
        }), removeActor()));
    }

    /**
     * Bursts 150 small stars from a point 55 units right of and above (px, py), the star's
     * lower-left corner. They come in three waves of 50, at scales 0.08, 0.15 and 0.06, flying up
     * to 400 units sideways and 360 vertically in 0.3, 0.8 and 1 s. Each particle removes itself
     * at the end, so the bursts leave no actors behind.
     */
    public void efecto_estrellas(float px, float py) {
        int i;
        for (i = 0; i < 50; i++) {
            Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(.08f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(sequence(moveBy(MathUtils.random(-400, +400), MathUtils.random(-360, +360),
                    0.3f), removeActor()));
            stagefg.addActor(globo);
        }
        for (i = 0; i < 50; i++) {
            Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(.15f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(sequence(moveBy(MathUtils.random(-400, +400), MathUtils.random(-360, +360),
                    0.8f), removeActor()));
            stagefg.addActor(globo);
        }
        for (i = 0; i < 50; i++) {
            Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(.06f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(sequence(moveBy(MathUtils.random(-400, +400), MathUtils.random(-360, +360),
                    1f), removeActor()));
            stagefg.addActor(globo);
        }
    }

    /**
     * A large glow at 1.5 scale and 0.3 alpha, centred on x 460 and vertically on the panel's
     * bottom edge, turning once every 9 s. Because it lives in stagebg, it sits behind the panel.
     */
    private void dibuja_resplandor(Image imgreferencia) {
        Image iresplandor = new Image(Insumos.imgresplandor);
        iresplandor.setScale(1.5f);
        iresplandor.setColor(iresplandor.getColor().r, iresplandor.getColor().g, iresplandor.getColor().b, 0.3f);
        iresplandor.setOrigin(iresplandor.getWidth() / 2, iresplandor.getHeight() / 2);

        iresplandor.setPosition(460f - iresplandor.getWidth() / 2,
                imgreferencia.getY() - iresplandor.getHeight() / 2);

        iresplandor.addAction(Actions.forever((Actions.rotateBy(360, 9))));

        stagebg.addActor(iresplandor);
    }

    /**
     * A star glow placed relative to its star. It stays at 0.001 scale for tm seconds, then pulses
     * between 0.4 and 0.25 forever. Rotation and scale are separate actions running side by side.
     * It is added to stagefg before its star, so the star draws on top.
     */
    private void dibuja_resplandor_estrellas(Image imgreferencia, float tm) {
        final Image iresplandor = new Image(Insumos.imgresplandor);
        iresplandor.setScale(0.001f);
        iresplandor.setOrigin(iresplandor.getWidth() / 2, iresplandor.getHeight() / 2);

        iresplandor.setPosition(imgreferencia.getX() - 200,
                imgreferencia.getY() - iresplandor.getHeight() / 2 + 55);

        iresplandor.addAction(Actions.forever((Actions.rotateBy(360, 9))));
        iresplandor.addAction(sequence(scaleTo(0.001f, 0.001f, tm),
                forever(sequence(scaleTo(0.4f, 0.4f, 0.2f), scaleTo(0.25f, 0.25f, 0.3f)))));
        stagefg.addActor(iresplandor);
    }

    /**
     * Places the menu button at x 50, 30 units above the replay button, growing from 0.45 to 0.65
     * scale. A tap plays the sound, animates, then switches to the main menu screen without
     * resetting Datos. This button and the three share buttons go straight onto the stage, above
     * both groups.
     */
    private void botonmenu(Image imgreferencia) {

        final Image ibotonmenu = new Image(Insumos.imgbotonenu);
        ibotonmenu.setScale(0.45f);
        ibotonmenu.setOrigin(ibotonmenu.getWidth() / 2, ibotonmenu.getHeight() / 2);

        ibotonmenu.setPosition(50, imgreferencia.getY() + 30);

        ibotonmenu.addAction(Actions.scaleBy(0.2f, 0.2f, 0.3f));
        ibotonmenu.addAction(Actions.forever(
                Actions.sequence(
                        Actions.scaleBy(0.05f, 0.01f, 2),
                        Actions.scaleBy(-0.05f, -0.01f, 2))));

        ibotonmenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                ibotonmenu.addAction(sequence(scaleBy(-0.3f, -0.3f, 0.05f), scaleBy(0.3f, 0.3f, 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                game.setScreen(new MenuPrincipal(game));
                            }
                        })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(ibotonmenu);


        // The share buttons sit at x 600, 700 and 800, at y 100. Each starts at scale 0 and grows
        // to 1 in 0.1 s, and each tap runs the same press animation before its own
        // platformInterface share call.
        final Image iboton_facebook = new Image(Insumos.imgboton_facebook);
        iboton_facebook.setScale(0f);
        iboton_facebook.setOrigin(iboton_facebook.getWidth() / 2, iboton_facebook.getHeight() / 2);
        iboton_facebook.setPosition(600, 100);
        iboton_facebook.addAction(Actions.scaleBy(1, 1, 0.1f));
        iboton_facebook.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                iboton_facebook.addAction(sequence(scaleBy(-0.3f, -0.3f, 0.05f), scaleBy(0.3f, 0.3f, 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                BalloonsSplashGame.platformInterface.compartir_facebook();
                            }
                        })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(iboton_facebook);

        final Image iboton_whatsapp = new Image(Insumos.imgboton_whatsapp);
        iboton_whatsapp.setScale(0f);
        iboton_whatsapp.setOrigin(iboton_whatsapp.getWidth() / 2, iboton_whatsapp.getHeight() / 2);
        iboton_whatsapp.setPosition(700, 100);
        iboton_whatsapp.addAction(Actions.scaleBy(1, 1, 0.1f));
        iboton_whatsapp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                iboton_whatsapp.addAction(sequence(scaleBy(-0.3f, -0.3f, 0.05f), scaleBy(0.3f, 0.3f, 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                BalloonsSplashGame.platformInterface.compartir_whatsapp();
                            }
                        })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(iboton_whatsapp);

        final Image iboton_compartir = new Image(Insumos.imgboton_share);
        iboton_compartir.setScale(0f);
        iboton_compartir.setOrigin(iboton_compartir.getWidth() / 2, iboton_compartir.getHeight() / 2);
        iboton_compartir.setPosition(800, 100);
        iboton_compartir.addAction(Actions.scaleBy(1, 1, 0.1f));
        iboton_compartir.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                iboton_compartir.addAction(sequence(scaleBy(-0.3f, -0.3f, 0.05f), scaleBy(0.3f, 0.3f, 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                BalloonsSplashGame.platformInterface.compartir();
                            }
                        })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(iboton_compartir);
    }

    /**
     * Tints the background image: red stays at 1 while green and blue are each picked from 0.4 to
     * 1, so each show gets a different tint. The image is added straight to the stage before the
     * groups, so it is the bottom layer.
     */
    public void Dibuja_fondo() {

        float green = MathUtils.random(0.4f, 1f);
        float blue = MathUtils.random(0.4f, 1f);
        ifondo = new Image(Insumos.imgmantel);
        ifondo.setColor(1f, green, blue, 1);
        ifondo.setPosition(0, 0);
        stage.addActor(ifondo);
    }

}
