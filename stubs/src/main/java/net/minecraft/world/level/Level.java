// Minecraft stand-in: one light value for the level; sounds recorded, particles ignored.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;

/**
 * Blocks, block entities and scheduled ticks live in plain maps with no chunks; unlike Minecraft,
 * every position here has the same brightness, and setBlockAndUpdate sends no neighbour updates.
 */
public class Level implements BlockGetter {
	public final List<Player> players = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final RandomSource random = new RandomSource();
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final LevelTicks blockTicks = new LevelTicks();
	private final GameRules gameRules = new GameRules();
	private final RecipeManager recipes = new RecipeManager();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final ChunkSource chunkSource = new ChunkSource();
	private Difficulty difficulty = Difficulty.EASY;
	private int light = 15;
	private long gameTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/** Sets the block; a new block brings its own block entity. */
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		BlockState old = blocks.put(pos, state);
		if (old == null || old.getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			BlockEntity blockEntity = state.getBlock().newBlockEntity(pos, state);
			if (blockEntity != null) blockEntities.put(pos, blockEntity);
		}
		// Minecraft's setBlock returns false when the state is unchanged; here the result is
		// always true.
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public int getMaxLocalRawBrightness(BlockPos pos) {
		return light;
	}

	public void setLight(int light) {
		this.light = light;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public RecipeManager recipeAccess() {
		return recipes;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void addParticle(String particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public LevelTicks getBlockTicks() {
		return blockTicks;
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		blockTicks.due.putIfAbsent(Map.entry(pos, block), gameTime + delay);
	}

	/** A random tick of the block at that position. */
	public void randomTick(BlockPos pos) {
		BlockState state = getBlockState(pos);
		state.getBlock().randomTick(state, (ServerLevel) this, pos, random);
	}

	/** One game tick: players, the block ticks that are due, block entity tickers. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		List.copyOf(players).forEach(Player::tick);
		for (var tick : List.copyOf(blockTicks.due.entrySet())) {
			if (tick.getValue() > gameTime) continue;
			blockTicks.due.remove(tick.getKey());
			BlockPos pos = tick.getKey().getKey();
			BlockState state = getBlockState(pos);
			if (state.is(tick.getKey().getValue())) state.getBlock().tick(state, (ServerLevel) this, pos, random);
		}
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			BlockEntityTicker ticker = state.getBlock().getTicker(this, state, blockEntity.getType());
			if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}

	/** Block ticks waiting: (position, block) to the game time they are due. */
	public static class LevelTicks {
		private final Map<Map.Entry<BlockPos, Block>, Long> due = new HashMap<>();

		public boolean hasScheduledTick(BlockPos pos, Block block) {
			return due.containsKey(Map.entry(pos, block));
		}
	}

	/** The level's light is one value here, so a changed block needs no relighting. */
	public static class ChunkSource {
		public ChunkSource getLightEngine() {
			return this;
		}

		public void checkBlock(BlockPos pos) {
		}
	}
}
