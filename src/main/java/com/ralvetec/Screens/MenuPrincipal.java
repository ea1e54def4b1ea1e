/*
 * Builds the menu's stage anew in each show() and releases it in hide(): a tablecloth, a logo,
 * five buttons, and a settings group whose visibility follows Datos.confactivo. Every button is
 * made by boton(), which plays the push sound, runs a 0.15 s dip and only then runs the button's
 * Runnable, so screen changes and service calls happen a few frames after the touch. The sound and
 * music toggles write through the Datos setters and keep their disabled marks in step. render()
 * only acts and draws the stage.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

/**
 * Main menu: play, the sound and music settings panel, the leaderboard, the achievements and the
 * Google sign-in.
 */
public class MenuPrincipal implements Screen {
    OrthographicCamera camera;
    private Viewport vp;
    public Stage stage;
    Group panelconf = new Group();
    BalloonsSplashGame game;

    public MenuPrincipal(BalloonsSplashGame game) {
        this.game = game;
    }

    @Override
    public void show() {
        // Datos is loaded before any of the actors below read its settings.
        Datos.CargarScore();
        Datos.currentState = Datos.GameState.MENU;

        camera = new OrthographicCamera();
        // The y-down camera set here is only temporary: resize() sets it y-up at Datos' viewport
        // size. All positions in show() are therefore measured from the bottom-left corner.
        camera.setToOrtho(true);
        vp = new StretchViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
        stage = new Stage(vp);
        // The stage draws with this camera, so the camera that resize() configures is the one the
        // stage uses.
        stage.getViewport().setCamera(camera);
        // Touches reach the buttons only through this stage. Once hide() disposes the stage, the
        // menu takes no more input.
        Gdx.input.setInputProcessor(stage);

        stage.addActor(new Image(Insumos.imgmantel));
        Image ilogo = new Image(Insumos.imglogo);
        // The logo is centred horizontally on x 460, with its top edge 30 units below the top of
        // the viewport.
        ilogo.setPosition(460f - ilogo.getWidth() / 2, Datos.VIEWPORT_HEIGHT - ilogo.getHeight() - 30);
        stage.addActor(ilogo);

        // Play clears the round state left by an earlier round before the new BalloonsSplash is
        // built. For example, a lost round leaves globosperdidos at 0, and this sets it back to
        // 100.
        stage.addActor(boton(Insumos.imgbotonplay, 0.8f, 460, 200, new Runnable() {
            @Override
            public void run() {
                Datos.ESPECIAL_ACTIVO = false;
                Datos.bombaactivada = false;
                Datos.complejidad = 0;
                Datos.globosperdidos = 100;
                Datos.score = 0;
                game.setScreen(new BalloonsSplash(game));
            }
        }));
        stage.addActor(boton(Insumos.imgbotonsettup, 0.45f, 70, 70, new Runnable() {
            @Override
            public void run() {
                // The flag lives in Datos, so a panel that is left open is open again the next
                // time show() runs, through the setVisible call at the end of show().
                Datos.confactivo = !Datos.confactivo;
                panelconf.setVisible(Datos.confactivo);
            }
        }));
        stage.addActor(boton(Insumos.imggplus, 0.8f, 690, 70, new Runnable() {
            @Override
            public void run() {
                // A single button both signs in and signs out, depending on the current sign-in
                // state.
                if (BalloonsSplashGame.platformInterface.getSignedIn()) {
                    BalloonsSplashGame.platformInterface.LogOut();
                } else {
                    BalloonsSplashGame.platformInterface.Login();
                }
            }
        }));
        stage.addActor(boton(Insumos.imgbotonlogros, 0.6f, 770, 70, new Runnable() {
            @Override
            public void run() {
                // When signed out, a tap only starts the sign-in, and the achievements open on a
                // later tap. The score button below works the same way.
                if (BalloonsSplashGame.platformInterface.getSignedIn()) {
                    BalloonsSplashGame.platformInterface.getAchievementsGPGS();
                } else {
                    BalloonsSplashGame.platformInterface.Login();
                }
            }
        }));
        stage.addActor(boton(Insumos.imgbotonscore, 0.6f, 850, 70, new Runnable() {
            @Override
            public void run() {
                if (BalloonsSplashGame.platformInterface.getSignedIn()) {
                    BalloonsSplashGame.platformInterface.getScores();
                } else {
                    BalloonsSplashGame.platformInterface.Login();
                }
            }
        }));

        // The panel stands over the settings button; a disabled mark covers each icon while it is off.
        Image ibgconfig = new Image(Insumos.imgbackconf);
        ibgconfig.setScale(0.6f);
        // Scaling about the centre keeps the shrunken panel centred on (70, 235). With the default
        // bottom-left origin, it would shrink toward that corner.
        ibgconfig.setOrigin(ibgconfig.getWidth() / 2, ibgconfig.getHeight() / 2);
        ibgconfig.setPosition(70 - ibgconfig.getWidth() / 2, 235 - ibgconfig.getHeight() / 2);
        panelconf.addActor(ibgconfig);
        // The marks are created here so the toggles can capture them, but they are added after the
        // buttons so they draw on top of them.
        final Image isinsonido = marcadesactivado(280, !Datos.getConfiSound());
        final Image isinmusica = marcadesactivado(190, !Datos.getConfiMusic());
        panelconf.addActor(boton(Insumos.imgsound, 0.7f, 70, 280, new Runnable() {
            @Override
            public void run() {
                // The mark is shown whenever the new setting is off. For example, sound on becomes
                // off, and the mark over the sound icon appears.
                Datos.setConfiSound(!Datos.getConfiSound());
                isinsonido.setVisible(!Datos.getConfiSound());
            }
        }));
        panelconf.addActor(boton(Insumos.imgmusic, 0.7f, 70, 190, new Runnable() {
            @Override
            public void run() {
                Datos.setConfmusic(!Datos.getConfiMusic());
                isinmusica.setVisible(!Datos.getConfiMusic());
            }
        }));
        panelconf.addActor(isinsonido);
        panelconf.addActor(isinmusica);
        panelconf.setVisible(Datos.confactivo);
        stage.addActor(panelconf);
    }

    /**
     * Returns a disabled mark centred on (70, cy), scaled 0.7 like the icon it covers.
     */
    private Image marcadesactivado(float cy, boolean visible) {
        Image idisable = new Image(Insumos.imgdisable);
        idisable.setScale(0.7f);
        idisable.setOrigin(idisable.getWidth() / 2, idisable.getHeight() / 2);
        idisable.setPosition(70 - idisable.getWidth() / 2, cy - idisable.getHeight() / 2);
        // The mark takes no touches, so a tap on it still reaches the icon below and the setting
        // can be turned back on.
        idisable.setTouchable(Touchable.disabled);
        idisable.setVisible(visible);
        return idisable;
    }

    /**
     * A button centred on (cx, cy) that presses the way GameOver's do: the push sound when sound
     * is on, a dip and a restore, then the action.
     */
    private Image boton(TextureRegion region, float escala, float cx, float cy, final Runnable accion) {
        final Image iboton = new Image(region);
        iboton.setScale(escala);
        iboton.setOrigin(iboton.getWidth() / 2, iboton.getHeight() / 2);
        iboton.setPosition(cx - iboton.getWidth() / 2, cy - iboton.getHeight() / 2);
        // The reaction starts on touch down. A press counts even if the pointer is released
        // somewhere else.
        iboton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                // The button dips by 0.3 over 0.05 s and returns over 0.1 s, and the action runs
                // only after that. For example, at scale 0.8 it goes to 0.5 and back, and the
                // screen changes about 0.15 s after the touch.
                iboton.addAction(sequence(scaleBy(-0.3f, -0.3f, 0.05f), scaleBy(0.3f, 0.3f, 0.1f),
                        Actions.run(accion)));
                // InputListener's touchDown returns false, so this listener gets no touchUp or
                // drag for the press.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        return iboton;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        // Acting the stage runs the button actions and any queued screen change, so a menu whose
        // render stops also stops its buttons.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);

        // Passing true centres the camera on the virtual area. The next line then sizes the camera
        // y-up to Datos' viewport, overriding the y-down setup in show().
        stage.getViewport().update(width, height, true);
        camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // The stage exists only between show() and hide(). Each show() builds a new stage.
        stage.dispose();
    }

    @Override
    public void dispose() {
    }
}
