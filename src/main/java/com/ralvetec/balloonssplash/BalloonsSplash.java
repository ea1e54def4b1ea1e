/*
 * Runs one round of a tap game in libGDX. A repeating timer drops waves of animated actors from
 * the top of the viewport, and touching them, or sliding a pointer onto them, pops them for
 * points. Actors built by getGlobo and getEspecial cost a life when they reach the bottom; bombs
 * do not. All actors live in four layer groups added to the stage in a fixed order, so later
 * layers draw on top, and every effect that wipes the field re-adds the groups and redraws the
 * background in that same order. Score, lives, difficulty and the bomb and special flags are
 * static fields in Datos, shared by the timer task and the actions that finish each effect. show()
 * must run before render() or resize(), because it builds the camera, stage and batch they use.
 */
package com.ralvetec.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.ralvetec.Screens.GameOver;

public class BalloonsSplash implements Screen {
	
	public SpriteBatch batch;
	public Stage stage;
	public Timer tglobos;
	public Timer tbombamagica;
	public Timer tbomba;
	/**
	 * Handle of the repeating wave task scheduled in show(). hide() cancels it before the stage is
	 * disposed.
	 */
	Timer.Task tareaglobos;
	/**
	 * Shared by the stage viewport and the SpriteBatch that writes the HUD text, so both use one
	 * projection.
	 */
	OrthographicCamera camera;
	/**
	 * Layers are added to the stage after stagefg in this order, so each one paints over the one
	 * before. stageL1 holds the tablecloth and pop effects, stageL2 the falling actors, stageL3
	 * the HUD icons and tips card, and stageL4 the food strip, messages and bomb blast.
	 */
	Group stagefg = new Group();
	Group stageL1 = new Group();
	Group stageL2 = new Group();
	Group stageL3 = new Group();
	Group stageL4 = new Group();
	Image iSierra;
	private Viewport vp;
	public Image ibotonreplay;
	public Image icomida;
	public Image igameovergb;
	public Image ipuntos;
	public Image ioportunidades;
	/**
	 * Random green and blue channels of the tablecloth tint, each between 0.4 and 1. Dibuja_fondo
	 * rolls them again except while a bomb is active, so the blast scene keeps the round's colour.
	 */
	public float green = MathUtils.random(0.4f, 1);
	public float blue = MathUtils.random(0.4f, 1);
	public Image ifondo;
	public Image ilogo;

	BalloonsSplashGame game;

	public BalloonsSplash(BalloonsSplashGame game) {
		this.game = game;
	}



	public void create() {

	}

	/**
	 * Builds the rare magic bomb. It falls like a bomb, so letting it pass costs nothing, and it
	 * reacts only to touchDown, never to a pointer sliding onto it. A touch starts its
	 * spin-and-wipe sequence, shakes the screen, fires three bursts of 15 sprites and shows a +100
	 * popup. The 100 points themselves are added when the wipe runs, not by the popup.
	 */
	private Actor getBombaMagica() {
		final Image imgbm = new ImagenAnimada(Insumos.amulticolor);
		setActionBomba(imgbm);
		imgbm.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				setFinalEfectBombaMagica(imgbm);
				efecto_mover_pantalla();
				efecto_bomba_magica(400, 50);
				efecto_bomba_magica(450, 100);
				efecto_bomba_magica(200, 100);
				getMas100(imgbm.getX(), imgbm.getY());
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		return imgbm;
	}

	/**
	 * Shows the point popup and credits it only when the popup reaches the score icon. It rises 75
	 * in 0.4 s, fades out in 0.4 s, returns to half alpha in 0.1 s and moves to (17, 409) in 0.2
	 * s, so efecto_final_uno runs about 1.1 s after the pop. The image is picked from
	 * ESPECIAL_ACTIVO at pop time, but the amount is picked on arrival. If a wipe clears stageL1
	 * first, that point is never scored.
	 */
	private Actor getMasUno(float px, float py) {
		final Image imgbm;

		if (!Datos.ESPECIAL_ACTIVO) {
			imgbm = new Image(Insumos.imguno);
			imgbm.setPosition(35f + px, 30f + py);
			stageL1.addActor(imgbm);
			imgbm.setOrigin(imgbm.getWidth() / 2f, imgbm.getHeight() / 2f);
			imgbm.addAction(Actions.sequence(Actions.moveBy(0, Datos.VIEWPORT_HEIGHT + (imgbm.getHeight()
					+ 3f), MathUtils.random(5, 30))));

			imgbm.clearActions();


			imgbm.addAction(Actions.sequence(Actions.moveBy(0, +75,
							0.4f), Actions.alpha(0f, 0.4f), Actions.alpha(0.5f, 0.1f),
					Actions.moveTo(17, 409, 0.2f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							efecto_final_uno(imgbm.getX(), imgbm.getY());
						}
					}), Actions.removeActor()));

		}
		else {
			imgbm = new Image(Insumos.img100);
			imgbm.setPosition(35f + px, 30f + py);
			stageL1.addActor(imgbm);
			imgbm.setOrigin(imgbm.getWidth() / 2f, imgbm.getHeight() / 2f);
			imgbm.addAction(Actions.sequence(Actions.moveBy(0, Datos.VIEWPORT_HEIGHT + (imgbm.getHeight()
					+ 3f), MathUtils.random(5, 30))));
			imgbm.clearActions();
			imgbm.addAction(Actions.sequence(Actions.moveBy(0, +75,
					0.4f), Actions.alpha(0f, 0.4f), Actions.alpha(0.5f, 0.1f),
					Actions.moveTo(17, 409, 0.2f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							efecto_final_uno(imgbm.getX(), imgbm.getY());
						}
					}), Actions.removeActor()));


		}
		return imgbm;
	}


	/**
	 * Plays the record sound if enabled, then lifts the badge 240 over 1 s, bursts 120 stars from
	 * its position and fades it out in 0.6 s.
	 */
	public Actor getNuevoRecord(float px, float py) {
		final Image imgbm = new Image(Insumos.imgnewscore);
		imgbm.setScale(0.7f);
		imgbm.setOrigin(imgbm.getWidth() / 2f, imgbm.getHeight() / 2f);
		// Subtracting half the unscaled size centres the badge, because the 0.7 scale is applied
		// around the centre origin set above.
		imgbm.setPosition(460 - (imgbm.getWidth() / 2f), 258.5f - (imgbm.getHeight() / 2f));
		if (Datos.getConfiSound()) {
			Insumos.newscorefx.play();
		}
		stageL1.addActor(imgbm);
		imgbm.addAction(Actions.sequence(Actions.moveBy(0, Datos.VIEWPORT_HEIGHT + (imgbm.getHeight()
				+ 3f), MathUtils.random(5, 30)), Actions.removeActor()));
		imgbm.clearActions();
		imgbm.addAction(Actions.sequence(Actions.moveBy(0, +240, 1f), Actions.run(new Runnable() {
			@Override
			public void run() {
				efecto_estrellas(imgbm.getX(), imgbm.getY());
			}
		}), Actions.alpha(0f, 0.6f), Actions.removeActor()));
		return imgbm;
	}

	/**
	 * Visual only. The image sits on the stage root above all four layers; it fades while rising
	 * 360 over 4 s, then flashes back to full alpha and jumps to (67, 359) before removal.
	 */
	private Actor getMas100(float px, float py) {
		final Image imgbm = new Image(Insumos.img100);
		imgbm.setPosition(35f + px, 30f + py);
		stage.addActor(imgbm);
		imgbm.setOrigin(imgbm.getWidth() / 2f, imgbm.getHeight() / 2f);
		imgbm.setPosition(px, py);
		imgbm.addAction(Actions.sequence(Actions.moveBy(0, Datos.VIEWPORT_HEIGHT + (imgbm.getHeight()
				+ 3f), MathUtils.random(5, 30))));

		imgbm.clearActions();
		imgbm.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0f, 4f),
						Actions.moveBy(0, +360, 4f)), Actions.alpha(1f, 0.2f),
				Actions.moveTo(67, 359, 0.2f), Actions.removeActor()));

		return imgbm;
	}


	/**
	 * Liquid splash in stageL1, placed 20 left of and 20 below the popped actor's corner.
	 */
	private Actor getEfectoExplosionglobo(float px, float py) {
		final Image imgbm = new Image(Insumos.imgliquido);
		imgbm.setPosition(px - 20, py - 20);
		stageL1.addActor(imgbm);
		setActionexplosiongloboEFE(imgbm);
		return imgbm;
	}

	/**
	 * The squashed image stays about 5 s, because alpha-to-1 over 5 s acts as a hold on an opaque
	 * image. It then fades in 0.5 s and is removed.
	 */
	private Actor colocar_aplastada(float px, float py) {
		final Image imgbm = new Image(Insumos.imghormigaexplotada);
		imgbm.setPosition(px - 10, py - 10);
		imgbm.addAction(Actions.sequence(Actions.alpha(1f, 5f), Actions.fadeOut(0.5f),
				Actions.removeActor()));
		stageL1.addActor(imgbm);
		return imgbm;
	}


	/**
	 * The blast goes in stageL4, above the falling layer, and its action ends the round.
	 */
	private Actor getEfectoExplosionbomba(float px, float py) {
		final Image imgbm = new Image(Insumos.imgefectobomba);
		imgbm.setPosition(px - 5, py - 5);
		stageL4.addActor(imgbm);
		setActionexplosionbombaEFE(imgbm);
		return imgbm;
	}

	public void setActionexplosionbombaEFE(Actor actor) {
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(actor.getX(), actor.getY());
		actor.addAction(Actions.sequence(Actions.moveBy(0, Datos.VIEWPORT_HEIGHT + (actor.getHeight()
						+ 3f),

				MathUtils.random(5, 30)), Actions.removeActor()));
		actor.clearActions();
		// The blast fades and doubles in size over 0.1 s, then gameover() opens the GameOver
		// screen.
		actor.addAction(Actions.sequence(Actions.parallel(
				Actions.alpha(0f, 0.1f), Actions.scaleTo(2f, 2f, 0.1f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						gameover();
					}
				}), Actions.removeActor()));
	}

	/**
	 * Spins the magic bomb three and a bit turns in 0.5 s and back one turn in 0.3 s, then fades
	 * it in 0.1 s. The wipe therefore runs about 0.9 s after the touch, after the 0.5 s screen
	 * shake has ended. Setting complejidad to 295 makes the timer choose 2 actors per wave the
	 * next time it recomputes.
	 */
	protected void setFinalEfectBombaMagica(final Image imgbm) {

		imgbm.clearActions();
		imgbm.addAction(Actions.sequence(Actions.rotateBy(360 * 3 + 280, 0.5f),
				Actions.rotateBy(-360, 0.3f),
				Actions.parallel(Actions.alpha(0f, 0.1f), Actions.scaleTo(1f, 1f,
						0.1f)), Actions.run(new Runnable() {
			@Override
			public void run() {
				// stage.clear() detaches the layer groups too. Clearing each group drops every
				// falling actor without running its end-of-fall action, so no lives are lost. The
				// groups are then re-added in their usual order, and Dibuja_fondo rebuilds the
				// icons and tablecloth.
				stage.clear();
				stageL1.clear();
				stageL2.clear();
				stageL3.clear();
				stageL4.clear();
				stage.addActor(stagefg);
				stage.addActor(stageL1);
				stage.addActor(stageL2);
				stage.addActor(stageL3);
				stage.addActor(stageL4);
				Dibuja_fondo();
				mostrar_mensaje();
				Datos.complejidad = 295;
				Datos.score += 100;

			}
		}), Actions.removeActor()));
		if (Datos.getConfiSound()) {
			Insumos.bombafx.play();
		}
	}


	/**
	 * Builds a bomb that costs no life when missed. Touching it or sliding onto it detonates it.
	 * The listener removes itself first, so touchDown and enter together trigger it only once.
	 */
	private Actor getBomba() {
		final Image bombaimg = new ImagenAnimada(Insumos.ahormiga_roja);
		setActionBomba(bombaimg);
		bombaimg.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				bombaimg.removeListener(this);
				setFinalEfectBomba(bombaimg);
				efecto_mover_pantalla();
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				bombaimg.removeListener(this);
				setFinalEfectBomba(bombaimg);
				efecto_mover_pantalla();
				super.enter(event, x, y, pointer, fromActor);
			}


		});
		return bombaimg;
	}

	/**
	 * Sets bombaactivada at once, which stops further waves and scoring, and vibrates for 200 ms.
	 * It then runs the magic-bomb spin but shrinks to 0.4. After about 0.9 s it wipes the field
	 * and redraws it with the unchanged tint. Finally it places the blast at the bomb's last
	 * position; the blast's action switches to GameOver 0.1 s later.
	 */
	protected void setFinalEfectBomba(final Image bombaimg) {
		Datos.bombaactivada = true;
		Gdx.input.vibrate(200);
		bombaimg.clearActions();
		bombaimg.addAction(Actions.sequence(Actions.rotateBy(360 * 3 + 280, 0.5f),
				Actions.rotateBy(-360, 0.3f),
				Actions.parallel(Actions.alpha(0f, 0.1f), Actions.scaleTo(0.4f, 0.4f,
						0.1f)), Actions.run(new Runnable() {
			@Override
			public void run() {
				stage.clear();
				stageL1.clear();
				stageL2.clear();
				stageL3.clear();
				stageL4.clear();
				stage.addActor(stagefg);
				stage.addActor(stageL1);
				stage.addActor(stageL2);
				stage.addActor(stageL3);
				stage.addActor(stageL4);
				Dibuja_fondo();
				getEfectoExplosionbomba(bombaimg.getX(), bombaimg.getY());
			}
		}), Actions.removeActor()));
		if (Datos.getConfiSound()) {
			Insumos.bombafx.play();
		}
	}


	/**
	 * Builds an ordinary actor with a random animation from Insumos.animhormigas. Either touchDown
	 * or enter pops it. enter also fires when a pointer drags onto the actor or, on desktop, when
	 * the mouse moves over it. Removing the listener first stops the two events from popping it
	 * twice. A removed actor keeps its coordinates, so efecto_globos still gets the right spot.
	 */
	private Actor getGlobo() {
		final Image globoimg = new ImagenAnimada(Insumos.animhormigas.random());
		setAction_hormiga(globoimg);
		globoimg.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				globoimg.removeListener(this);
				getEfectoExplosionglobo(globoimg.getX(), globoimg.getY());
				colocar_aplastada(globoimg.getX(), globoimg.getY());
				getMasUno(globoimg.getX(), globoimg.getY());
				setFinalGloboEfect(globoimg);
				efecto_globos(globoimg.getX(), globoimg.getY(), globoimg);

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				globoimg.removeListener(this);
				getEfectoExplosionglobo(globoimg.getX(), globoimg.getY());
				colocar_aplastada(globoimg.getX(), globoimg.getY());
				getMasUno(globoimg.getX(), globoimg.getY());
				setFinalGloboEfect(globoimg);
				efecto_globos(globoimg.getX(), globoimg.getY(), globoimg);

				super.enter(event, x, y, pointer, fromActor);
			}


		});

		return globoimg;
	}


	/**
	 * Builds the special star. It falls via setAction_hormiga, so missing it costs a life. Popping
	 * it sets ESPECIAL_ACTIVO, which makes later points worth 100. It also starts a HUD star that
	 * waits 0.2 s, grows to 0.2 scale in 0.3 s, holds for 10 s, then clears the flag, about 10.5 s
	 * in all. Each pop starts its own icon, so when two overlap, the first to finish clears the
	 * shared flag.
	 */
	private Actor getEspecial() {
		final Image globoimg = new ImagenAnimada(Insumos.aefecto_estrella);
		setAction_hormiga(globoimg);
		globoimg.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				globoimg.removeListener(this);
				mostrar_mensaje();
				Datos.ESPECIAL_ACTIVO = true;
				if (Datos.getConfiSound()) {
					Insumos.aespecialfx.play();
				}
				Image ioportunidadesx = new ImagenAnimada(Insumos.aefecto_estrella);
				ioportunidadesx.setScale(0f);
				// The y offset uses the final 0.2 scale, so the grown icon's top sits 12 below the
				// stage top.
				ioportunidadesx.setPosition(140, stage.getHeight() - (ioportunidadesx.getHeight() * 0.2f + 12));
				ioportunidadesx.addAction(Actions.sequence(
								Actions.moveBy(0f, 0f, 0.2f),
								Actions.scaleBy(0.2f, 0.2f, 0.3f),
								Actions.moveBy(0, 0, 10f),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										Datos.ESPECIAL_ACTIVO = false;
									}
								}),
								Actions.removeActor())
				);
				stageL4.addActor(ioportunidadesx);
				globoimg.remove();
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				globoimg.removeListener(this);
				Image ioportunidadesx = new ImagenAnimada(Insumos.aefecto_estrella);
				ioportunidadesx.setScale(0f);
				ioportunidadesx.setPosition(140, stage.getHeight() - (ioportunidadesx.getHeight() * 0.2f + 12));
				ioportunidadesx.addAction(Actions.sequence(
								Actions.moveBy(0f, 0f, 0.2f),
								Actions.scaleBy(0.2f, 0.2f, 0.3f),
								Actions.moveBy(0, 0, 10f),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										Datos.ESPECIAL_ACTIVO = false;
									}
								}),
								Actions.removeActor())
				);
				stageL4.addActor(ioportunidadesx);
				mostrar_mensaje();
				Datos.ESPECIAL_ACTIVO = true;
				if (Datos.getConfiSound()) {
					Insumos.aespecialfx.play();
				}
				globoimg.remove();
				super.enter(event, x, y, pointer, fromActor);
			}
		});
		return globoimg;
	}

	/**
	 * Clearing the actions drops the pending end-of-fall action, so a popped actor never costs a
	 * life.
	 */
	protected void setFinalGloboEfect(final Image globoimg) {
		if (Datos.getConfiSound()) {
			Insumos.plastfx.random().play();
		}
		globoimg.clearActions();
		globoimg.remove();
	}

	/**
	 * Places the actor just above the top edge at a random x, then drops it over a whole number of
	 * seconds from 10 to 30. For a 100-wide actor, x lies between -30 and VIEWPORT_WIDTH - 70, so
	 * at least 70 of its width starts on screen.
	 */
	public void setAction(Actor actor) {

		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(MathUtils.random(
						(actor.getWidth() / 2) * -1 + 20, Datos.VIEWPORT_WIDTH - (actor.getWidth() / 2)
						- 20), Datos.VIEWPORT_HEIGHT);

		// Falling 2h + VIEWPORT_HEIGHT from y = VIEWPORT_HEIGHT ends at y = -2h, a full actor
		// height below the screen.
		actor.addAction(Actions.sequence(
				Actions.moveBy(0, (actor.getHeight() * 2 + Datos.VIEWPORT_HEIGHT) * -1f,
						MathUtils.random(10, 30)), Actions.run(new Runnable() {
					@Override
					public void run() {
                        // Lives drop only while the round is on. Going from 1 to 0 clamps the
                        // count to 0, sets bombaactivada so no more waves come, and opens
                        // GameOver.
                        if (!Datos.isGAMEOVER) {
						Datos.globosperdidos--;
						if (Datos.globosperdidos <= 0) {
							Datos.bombaactivada = true;
                            Datos.globosperdidos = 0;
							Datos.bombaactivada = true;
							gameover();
						}
					}
                }
				}), Actions.removeActor()));

	}

	/**
	 * Same start and life rule as setAction, but a roll from 1 to 15 picks a bouncing path when it
	 * lands on 10, a 1-in-15 chance.
	 */
	public void setAction_hormiga(Actor actor) {
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(MathUtils.random(
				(actor.getWidth() / 2) * -1 + 20, Datos.VIEWPORT_WIDTH - (actor.getWidth() / 2)
				- 20), Datos.VIEWPORT_HEIGHT);
		int opcion = MathUtils.random(1, 15);
		switch (opcion) {


			// The bounce makes two dips of 300 to 450, each followed by a rise of 100 to 150, then
			// the usual full fall. The net extra drop of 300 to 700 means the life action still
			// runs off screen.
			case 10:
				actor.addAction(Actions.sequence(
						Actions.moveBy(0, MathUtils.random(300f, 450f) * -1f,
								MathUtils.random(0.5f, 2f)),
						Actions.moveBy(0, MathUtils.random(100f, 150f),
								MathUtils.random(0.5f, 3f)),
						Actions.moveBy(0, MathUtils.random(300f, 450f) * -1f,
								MathUtils.random(1, 5)),
						Actions.moveBy(0, MathUtils.random(100f, 150f),
								MathUtils.random(1, 3)),
						Actions.moveBy(0,
								(actor.getHeight() * 2 + Datos.VIEWPORT_HEIGHT) * -1f,
								MathUtils.random(5, 10)), Actions.run(new Runnable() {
							@Override
							public void run() {
								if (!Datos.isGAMEOVER) {
									Datos.globosperdidos--;
									if (Datos.globosperdidos <= 0) {
										Datos.bombaactivada = true;
										Datos.globosperdidos = 0;
										Datos.bombaactivada = true;
										gameover();
									}
								}
							}
						}), Actions.removeActor()));
				break;
			default:

				actor.addAction(Actions.sequence(
						Actions.moveBy(0,
								(actor.getHeight() * 2 + Datos.VIEWPORT_HEIGHT) * -1f,
								MathUtils.random(10, 30)),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								if (!Datos.isGAMEOVER) {
									Datos.globosperdidos--;
									if (Datos.globosperdidos <= 0) {
										Datos.bombaactivada = true;
										Datos.globosperdidos = 0;
										Datos.bombaactivada = true;
										gameover();
									}
								}
							}
						}), Actions.removeActor()));
				break;
		}

	}



	/**
	 * Same random start and full fall as setAction, but with no end-of-fall action, so escaping
	 * bombs cost nothing.
	 */
	public void setActionBomba(Actor actor) {

		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(MathUtils.random(
						(actor.getWidth() / 2) * -1 + 20, Datos.VIEWPORT_WIDTH - (actor.getWidth() / 2)
						- 20), Datos.VIEWPORT_HEIGHT);

		actor.addAction(Actions.sequence(
				Actions.moveBy(0, (actor.getHeight() * 2 + Datos.VIEWPORT_HEIGHT) * -1f,
						MathUtils.random(10, 30)), Actions.removeActor()));
	}

	public void setActionexplosiongloboEFE(Actor actor) {
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(actor.getX(), actor.getY());
		actor.addAction(Actions.sequence(Actions.moveBy(0, Datos.VIEWPORT_HEIGHT + (actor.getHeight()
				+ 3f), MathUtils.random(5, 30)), Actions.removeActor()));
		actor.clearActions();
		// The splash fades out over 0.05 s and is removed.
		actor.addAction(Actions.sequence(Actions.parallel(
				Actions.alpha(0f, 0.05f), Actions.scaleTo(1f, 1f, 0.05f)),
				Actions.removeActor()));
	}

	@Override
	public void dispose() {
	}

	/**
	 * Computes a letterboxed GL viewport that keeps the world's aspect. If the world were 800×480
	 * and the window 1000×480, Scaling.fit gives 800×480 and an x offset of 100. The
	 * StretchViewport update then sets its screen bounds to the full window, and stage.draw()
	 * applies it every frame.
	 */
	@Override
	public void resize(int width, int height) {

		Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
		int viewportX = (int) (width - size.x) / 2;
		int viewportY = (int) (height - size.y) / 2;
		int viewportWidth = (int) size.x;
		int viewportHeight = (int) size.y;
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);

		stage.getViewport().update(width, height, true);
		// Resets the shared camera to a y-up view of the world size, replacing the y-down setup
		// made in show().
		camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Acts and draws the stage first, then writes the HUD text on top with the same camera.
	 * stage.act() uses the graphics delta capped at 1/30 s, not the delta argument.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);

		stage.act();
		stage.draw();
		batch.begin();
		switch (Datos.currentState) {
			case RUNNING:

				Insumos.fontpuntos.draw(batch, "" + Datos.score, 45, 499f);
				// The lives count shifts 2 left per digit, so 5 draws at x 58 and 12 at x 56.
				int length = ("" + Datos.globosperdidos).length();
				Insumos.fontpuntos.draw(batch, "" + Datos.globosperdidos, 60-(length*2), 462f);

				break;

			case GAMEOVER:
				// Final and high scores are drawn only while isDIBUJARSCOREGO is true; show() sets
				// it false.
				if (Datos.isDIBUJARSCOREGO) {
					Insumos.font.draw(batch, "" + Datos.score, 470, 326.5f);
					Insumos.font.draw(batch, "" + Datos.getHighScore(), 470, 284.5f);
				}
				break;
			case PAUSA:


				break;
		}

		batch.end();
	}

	/**
	 * Starts a round. It resets the state flags, starts the first music track, builds the y-down
	 * camera, stretched stage and batch, and routes input to the stage. It then builds the
	 * background and layers, shows the tips card and the get-ready message, and schedules waves.
	 */
	@Override
	public void show() {
		Datos.CargarScore();
		Datos.currentState = Datos.GameState.RUNNING;
		Datos.isGAMEOVER = false;
		Datos.isDIBUJARSCOREGO = false;
		if (Datos.getConfiMusic()) {
			Insumos.musicfondofx1.play();
		}
		camera = new OrthographicCamera();
		camera.setToOrtho(true);
		vp = new StretchViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
		stage = new Stage(vp);
		stage.getViewport().setCamera(camera);


		batch = new SpriteBatch();
		// The fonts of the last round are released here, not in hide(): GameOver draws with font.
		if (Insumos.font != null) {
			Insumos.font.dispose();
			Insumos.fontpuntos.dispose();
		}
		Insumos.font = new BitmapFont(Gdx.files.internal("font/skranji.fnt"),
				Gdx.files.internal("font/skranji.png"), false);
		Insumos.font.getData().setScale(0.35f);
		Insumos.fontpuntos = new BitmapFont(Gdx.files.internal("font/skranji.fnt"),
				Gdx.files.internal("font/skranji.png"), false);
		Insumos.fontpuntos.getData().setScale(0.2f);
		// Input must reach the stage for the actor listeners to get touch and enter events.
		Gdx.input.setInputProcessor(stage);
		Dibuja_fondo();
		stage.addActor(stagefg);
		stage.addActor(stageL1);
		stage.addActor(stageL2);
		stage.addActor(stageL3);
		stage.addActor(stageL4);

		dibujatips();

		mostrar_mensaje_getready();

		// Spawns a wave every second until a bomb has gone off or hide() cancels it; wave size
		// grows with complejidad
		tareaglobos = Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				if (!Datos.bombaactivada) {


					// Spawns into stageL2 the count computed at the end of the previous tick.
					for (int i = 0; i < Datos.numeroglobos; i++) {

						Actor actor;
						// The magic bomb appears only once complejidad exceeds 550, at 1%. The
						// special star and the bomb rolls are separate draws after it, so the star
						// is then about 0.99 x 1% and bombs about 0.99 x 0.99 x 5% ≈ 4.9%.
						if (MathUtils.random() < 0.01f && Datos.complejidad> 550) {
							actor = getBombaMagica();

						}else if (MathUtils.random() < 0.01f) {
							actor = getEspecial();
						}else if (MathUtils.random() < 0.05f) {
							actor = getBomba();

						} else {
							actor = getGlobo();
						}
						stageL2.addActor(actor);
					}

					// Recomputes the next wave's size from complejidad. Each threshold must be
					// exceeded, so 300 gives 3 only at 301, and anything above 2500 gives the
					// maximum of 8.
					Datos.numeroglobos = 1;
					if (Datos.complejidad > 50) {
						Datos.numeroglobos = 2;
					}
					if (Datos.complejidad > 300) {
						Datos.numeroglobos = 3;
					}
					if (Datos.complejidad > 500) {
						Datos.numeroglobos = 4;
					}
					if (Datos.complejidad > 1000) {
						Datos.numeroglobos = 5;
					}

					if (Datos.complejidad > 1500) {
						Datos.numeroglobos = 6;
					}
					if (Datos.complejidad > 2000) {
						Datos.numeroglobos = 7;
					}
					if (Datos.complejidad > 2500) {
						Datos.numeroglobos = 8;
					}




				}
			}
		}, 2, 1);


	}

	/**
	 * Drops the tips card to 100 above (460, 258.5) in 0.3 s and holds it 4 s. It then squashes it
	 * down and back in 0.06 s and slides it off the top in 0.5 s. The second flip, about 4.36 s
	 * in, also starts the looping second music track. A separate forever action pulses its width
	 * by 1% each second until removal.
	 */
	private void dibujatips() {
		final Image itips = new Image(Insumos.imgtips);
		itips.setScale(0.7f);
		itips.setOrigin(itips.getWidth() / 2f, itips.getHeight() / 2f);
		itips.setPosition(460 - (itips.getWidth() / 2f), Datos.VIEWPORT_HEIGHT);
		itips.addAction(Actions.sequence(Actions
						.moveTo(460 - (itips.getWidth() / 2f),
								(258.5f - (itips.getHeight() / 2f)) + 100f, 0.3f),
				Actions.run(new Runnable() {
							@Override
							public void run() {
								if (Datos.getConfiSound()) {
									Insumos.flipfx.play();
								}
							}
						}),
				Actions.moveBy(0.1f, 0.1f, 4f),
				Actions.parallel(Actions.scaleBy(0, -0.3f, 0.03f),
						Actions.moveBy(0, -30, 0.03f)), Actions.scaleBy(0, 0.3f, 0.03f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						if (Datos.getConfiSound()) {
							Insumos.flipfx.play();
						}
						if (Datos.getConfiMusic()) {
							Insumos.musicfondofx2.play();
							Insumos.musicfondofx2.setLooping(true);
						}
					}
				}), Actions.moveBy(0, Datos.VIEWPORT_HEIGHT + itips.getHeight(), 0.5f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						itips.remove();
					}
				})));

		itips.addAction(Actions
				.forever(Actions.sequence(Actions.scaleBy(0.01f, 0, 0.5f),
						Actions.scaleBy(-0.01f, 0, 0.5f))));
		stageL3.addActor(itips);
	}
	/**
	 * Cancelling the wave task first keeps a late tick from adding actors to the disposed stage.
	 */
	@Override
	public void hide() {
		tareaglobos.cancel();
		stage.dispose();
		batch.dispose();
	}

	public void gameover() {

		game.setScreen(new GameOver(game));
	}


	/**
	 * Scatters five droplets at 20% scale from 70 right of and 70 above the actor's corner. Each
	 * moves up to 80 sideways and 100 vertically in 0.25 s.
	 */
	public void efecto_globos(float px, float py, final Image imgglobo) {

		for (int i = 0; i < 5; i++) {
			Image globo = new Image(Insumos.imgliquido);
			globo.setScale(0.2f);
			globo.setPosition(px + 70, py + 70);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-80, 80),
							MathUtils.random(-100, 100), 0.25f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}


	}

	/**
	 * Three bursts of five multicolor sprites from (px + 100, py + 125), each burst with its own
	 * scale, lasting 0.2, 0.4 and 0.6 s. In stageL2 they are gone before the wipe about 0.9 s
	 * later.
	 */
	public void efecto_bomba_magica(float px, float py) {
		for (int i = 0; i < 5; i++) {
			Actor globo = new ImagenAnimada(Insumos.amulticolor);
			globo.setScale(0.04f);
			globo.setPosition(px + 100, py + 125);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-400, 400),
							MathUtils.random(-360, 360), 0.2f),

					Actions.removeActor()));
			stageL2.addActor(globo);
		}
		for (int i = 0; i < 5; i++) {
			Actor globo = new ImagenAnimada(Insumos.amulticolor);
			globo.setScale(0.15f);
			globo.setPosition(px+100, py+125);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-400, 400),
							MathUtils.random(-360, 360), 0.4f),

					Actions.removeActor()));
			stageL2.addActor(globo);
		}
		for (int i = 0; i < 5; i++) {
			Actor globo = new ImagenAnimada(Insumos.amulticolor);
			globo.setScale(0.06f);
			globo.setPosition(px+100, py+125);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-400, 400),
							MathUtils.random(-360, 360), 0.6f),

					Actions.removeActor()));
			stageL2.addActor(globo);
		}

	}


	/**
	 * Shows a 2 s corner message with imgtxtgood. It has a corner image, a bug bobbing 30 up and
	 * down every 0.4 s, and a bubble and text that grow from almost zero to about 0.6 scale in 0.3
	 * s. Each part uses a near-zero moveBy over 2 s as a timer before removal.
	 */
	public void mostrar_mensaje() {
		final Image globo = new Image(Insumos.imgesquina);
		globo.setScale(0.8f);
		globo.setPosition(Datos.VIEWPORT_WIDTH - globo.getWidth() + 100, 0);
		globo.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));
		stageL4.addActor(globo);

		final Image globom = new Image(Insumos.imgligthbug);
		globom.setScale(0.8f);
		globom.setPosition(Datos.VIEWPORT_WIDTH - ((globom.getWidth() * 0.8f) + 20), 0);
		globom.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, +30, 0.2f),
				Actions.moveBy(0, -30, 0.2f))));
		globom.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));
		stageL4.addActor(globom);

		final Image imensaje = new Image(Insumos.imgmensaje);
		imensaje.setScale(0.0001f);
		imensaje.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
		imensaje.setOrigin(imensaje.getWidth() / 2f, imensaje.getHeight() / 2f);
		imensaje.setPosition(Datos.VIEWPORT_WIDTH - (imensaje.getWidth() + 70), 90);
		imensaje.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));

		final Image txtgood = new Image(Insumos.imgtxtgood);
		txtgood.setScale(0.0001f);
		txtgood.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
		txtgood.setOrigin(txtgood.getWidth() / 2f, txtgood.getHeight() / 2f);
		txtgood.setPosition(Datos.VIEWPORT_WIDTH - (txtgood.getWidth() + 85), 180);
		txtgood.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));

		stageL4.addActor(imensaje);
		stageL4.addActor(txtgood);

	}

	/**
	 * Same layout as mostrar_mensaje but with imgtxtgetready, set 15 further left and 10 lower.
	 */
	public void mostrar_mensaje_getready() {
		final Image globo = new Image(Insumos.imgesquina);
		globo.setScale(0.8f);
		globo.setPosition(Datos.VIEWPORT_WIDTH - globo.getWidth() + 100, 0);
		globo.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));
		stageL4.addActor(globo);

		final Image globom = new Image(Insumos.imgligthbug);
		globom.setScale(0.8f);
		globom.setPosition(Datos.VIEWPORT_WIDTH - ((globom.getWidth() * 0.8f) + 20), 0);
		globom.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, +30, 0.2f),
				Actions.moveBy(0, -30, 0.2f))));
		globom.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));
		stageL4.addActor(globom);

		final Image imensaje = new Image(Insumos.imgmensaje);
		imensaje.setScale(0.0001f);
		imensaje.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
		imensaje.setOrigin(imensaje.getWidth() / 2f, imensaje.getHeight() / 2f);
		imensaje.setPosition(Datos.VIEWPORT_WIDTH - (imensaje.getWidth() + 70), 90);
		imensaje.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));

		final Image txtgetready = new Image(Insumos.imgtxtgetready);
		txtgetready.setScale(0.0001f);
		txtgetready.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
		txtgetready.setOrigin(txtgetready.getWidth() / 2f, txtgetready.getHeight() / 2f);
		txtgetready.setPosition(Datos.VIEWPORT_WIDTH - (txtgetready.getWidth() + 100), 170);
		txtgetready.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f),
				Actions.removeActor()));

		stageL4.addActor(imensaje);
		stageL4.addActor(txtgetready);

	}

	/**
	 * Credits one popup when it reaches the HUD, unless a bomb went off. It adds 1, or 100 with a
	 * sound while ESPECIAL_ACTIVO, and complejidad grows by 1 either way. When the score first
	 * passes the stored high score while ismuestraefectons is set, it submits that stored best if
	 * it is at least 100 and the player is signed in. It then shows the badge and clears the flag.
	 * The bursts below run even after a bomb.
	 */
	public void efecto_final_uno(float px, float py) {
		if (!Datos.bombaactivada) {
			if (!Datos.ESPECIAL_ACTIVO) {
				Datos.score++;
			} else {
				Datos.score += 100;
				if (Datos.getConfiSound()) {
					Insumos.especialfx.play();
				}
			}


			Datos.complejidad++;
			if (Datos.score > Datos.getHighScore() && Datos.ismuestraefectons) {
				int mejorrecord = Datos.getHighScore();
				if (mejorrecord >= 100) {

					try {
						if (BalloonsSplashGame.platformInterface.getSignedIn() == true) {
							BalloonsSplashGame.platformInterface.submitScore(mejorrecord);
						}
					} catch (Exception e) {

					}
				}
				getNuevoRecord(460, 258.5f);
				Datos.ismuestraefectons = false;
			}

			// Achievements are checked against the stored high score on every credited point while
			// signed in. A best of 3500 requests unlocks 1 to 3 each time, and any exception from
			// the platform interface is ignored.
			try {
				if (BalloonsSplashGame.platformInterface.getSignedIn() == true) {
					int mejorrecord = Datos.getHighScore();
					if (mejorrecord >= 100) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock1);
					}
					if (mejorrecord >= 1000) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock2);
					}
					if (mejorrecord >= 3000) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock3);
					}

					if (mejorrecord >= 5000) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock4);
					}
					if (mejorrecord >= 8000) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock5);
					}

					if (mejorrecord >= 12000) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock6);
					}
					if (mejorrecord >= 15000) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock7);
					}
					if (mejorrecord >= 25000) {
						BalloonsSplashGame.platformInterface.unlockAchievementGPGS(Datos.vUnlock8);
					}
				}
			} catch (Exception e) {

			}
		}
		// Two bursts of five point images from (px + 40, py + 60): tiny ones over 0.2 s and larger
		// ones over 0.4 s.
		for (int i = 0; i < 5; i++) {
			Image globo = new Image(Insumos.imguno);
			globo.setScale(0.02f);
			globo.setPosition(px + 40, py + 60);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-200, 200),
							MathUtils.random(-180, 180), 0.2f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}
		for (int i = 0; i < 5; i++) {
			Image globo = new Image(Insumos.imguno);
			globo.setScale(0.15f);
			globo.setPosition(px + 40, py + 60);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-100, 100),
							MathUtils.random(-180, 180), 0.4f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}
	}

	/**
	 * Jolts the stage root between (5, 5) and (-5, -5) 24 times at 0.02 s each, then returns it to
	 * (0, 0). The shake takes 0.5 s in all and must end at the origin so the layers line up again.
	 */
	public void efecto_mover_pantalla() {
		stage.getRoot().addAction(Actions.sequence(Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(5, 5, 0.02f),
				Actions.moveTo(-5, -5, 0.02f), Actions.moveTo(0, 0, 0.02f)));

	}

	/**
	 * Bursts 120 stars from (px + 175, py + 55). There are 70 small cyan ones over 0.3 s, 30 large
	 * ones spread up to 600 over 0.8 s, and 20 medium ones over 1 s.
	 */
	public void efecto_estrellas(float px, float py) {
		for (int i = 0; i < 70; i++) {
			Image globo = new Image(Insumos.imgestrella);
			globo.setScale(0.08f);
			globo.setColor(Color.CYAN);
			globo.setPosition(px + 175, py + 55);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-400, 400),
							MathUtils.random(-360, 360), 0.3f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}
		for (int i = 0; i < 30; i++) {
			Image globo = new Image(Insumos.imgestrella);
			globo.setScale(0.15f);
			globo.setPosition(px + 175, py + 55);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-600, 600),
							MathUtils.random(-560, 560), 0.8f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}
		for (int i = 0; i < 20; i++) {
			Image globo = new Image(Insumos.imgestrella);
			globo.setScale(0.06f);
			globo.setPosition(px + 175, py + 55);
			globo.addAction(Actions.sequence(Actions.moveBy(
							MathUtils.random(-400, 400),
							MathUtils.random(-360, 360), 1f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}

	}

	/**
	 * A lighter burst with five stars per group and the cyan tint on the last group.
	 */
	public void efecto_estrellas2(float px, float py) {

		for (int i = 0; i < 5; i++) {
			Image globo = new Image(Insumos.imgestrella);
			globo.setScale(0.08f);
			globo.setPosition(px + 175, py + 55);
			globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400),
							MathUtils.random(-360, 360), 0.3f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}
		for (int i = 0; i < 5; i++) {
			Image globo = new Image(Insumos.imgestrella);
			globo.setScale(0.15f);
			globo.setPosition(px + 175, py + 55);
			globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-600, 600),
							MathUtils.random(-560, 560), 0.8f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}
		for (int i = 0; i < 5; i++) {
			Image globo = new Image(Insumos.imgestrella);
			globo.setScale(0.06f);
			globo.setColor(Color.CYAN);
			globo.setPosition(px + 175, py + 55);
			globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400),
							MathUtils.random(-360, 360), 1f),

					Actions.removeActor()));
			stageL1.addActor(globo);
		}


	}


	/**
	 * Builds the HUD icons, the tinted tablecloth and the food strip, from show() and after each
	 * wipe. Red stays at 1 while green and blue tint the cloth.
	 */
	public void Dibuja_fondo() {

		ipuntos = new Image(Insumos.imgpuntos);
		ipuntos.setScale(0.3f);
		// Placed left of where render() writes the score (x 45, y 499) and lives (y 462).
		ipuntos.setPosition(2, 472);
		stageL3.addActor(ipuntos);

		ioportunidades = new Image(Insumos.imgoportunidades);
		ioportunidades.setScale(0.25f);
		ioportunidades.setPosition(2, 435);
		stageL3.addActor(ioportunidades);

		if (!Datos.bombaactivada) {
			green = MathUtils.random(0.4f, 1);
			blue = MathUtils.random(0.4f, 1);
		}
		ifondo = new Image(Insumos.imgmantel);
		ifondo.setColor(1f, green, blue, 1f);
		ifondo.setPosition(0, 0);
		stageL1.addActor(ifondo);


		// Four food images sit side by side from x = 0 along the bottom in stageL4, so they cover
		// the falling actors. icomida ends up holding the last one.
		for (int i = 0; i < 4; i++) {
			icomida = new Image(Insumos.imgcomida);
			icomida.setPosition(i * icomida.getWidth(), 0f);
			stageL4.addActor(icomida);
		}



	}


}
